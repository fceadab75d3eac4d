/*
 * Has FannarNetworkModule create the authorization service from the given Retrofit, and fails at
 * once through Dagger's check if it returns null.
 */
package unnamed;

import co.calrato.fannar.core.data.network.AuthorizationService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AuthorizationServiceFactory {
    private AuthorizationServiceFactory() {
    }

    public static AuthorizationService provideAuthorizationService(FannarNetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(retrofit));
    }
}
