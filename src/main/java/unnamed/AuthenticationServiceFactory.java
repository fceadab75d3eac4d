package unnamed;

import co.calrato.data.auth.AuthenticationService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AuthenticationServiceFactory {
    private AuthenticationServiceFactory() {
    }

    public static AuthenticationService provideAuthenticationService(AuthModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(retrofit));
    }
}
