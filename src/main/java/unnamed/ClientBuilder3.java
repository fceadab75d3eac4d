/*
 * Builder hook for a Google Play services API client; its only method requires non-null options
 * and reads a shared default constant.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientBuilder3 extends Api.a {
	@Override
	public final Api.Client a(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {

        // Null options fail here, before the constant is read.
        Preconditions.checkNotNull(options);
        int value = ClientConstants.DEFAULT_VALUE;
        // No client is built: this always ends in a NullPointerException.
        throw null;
    }
}
