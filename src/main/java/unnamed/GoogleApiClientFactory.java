/*
 * Supplies Google Play services with a client builder that wraps the given context, looper,
 * settings and callbacks in a GoogleApiClientImpl whenever a client is requested.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ApiClientSettings clientSettings,
            Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object is cast to CredentialSaveOptions, so any other type throws
        // ClassCastException here.
        return new GoogleApiClientImpl(context, looper, clientSettings, (CredentialSaveOptions) options, connectionCallbacks, onConnectionFailedListener);
    }
}
