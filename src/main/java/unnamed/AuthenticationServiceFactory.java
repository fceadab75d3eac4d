package unnamed;

import co.calrato.data.auth.AuthenticationService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class AuthenticationServiceFactory implements Factory {

    public static AuthenticationService provideAuthenticationService(AuthenticationModule module, Retrofit retrofit) {
        // Throws if the module returns null, so a null service is never injected.
        return (AuthenticationService) DaggerChecks.checkNotNullFromProvides(module.provideAuthenticationService(retrofit));
    }
}
