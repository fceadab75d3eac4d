/*
 * Builds the platform API client by creating an ApiClientImpl from the given settings, looper and
 * callbacks, along with a bundle derived from those same client settings.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientsettings, Object obj, GoogleApiClient.ConnectionCallbacks connectioncallbacks, GoogleApiClient.OnConnectionFailedListener onconnectionfailedlistener) {
        return new ApiClientImpl(context, looper, true, clientsettings, ApiClientImpl.createBundle(clientsettings), connectioncallbacks, onconnectionfailedlistener);
    }
}
