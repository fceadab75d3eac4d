/*
 * Builds a ServiceApiClient from the context, looper, settings and connection callbacks it
 * receives.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class ClientBuilder2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Throws when apiOptions is null; afterwards the options are only checked, not forwarded.
        Preconditions.checkNotNull(apiOptions);
        // The fourth argument is passed as null.
        return new ServiceApiClient(context, looper, clientSettings, null, connectionCallbacks, onConnectionFailedListener);
    }
}
