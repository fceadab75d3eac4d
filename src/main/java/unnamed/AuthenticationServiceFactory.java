/*
 * Dagger provision helper that asks the AuthModule for an AuthenticationService built from the
 * Retrofit instance and throws if the module returns null.
 */
package unnamed;

import co.calrato.data.auth.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AuthenticationServiceFactory implements Factory {

    public static AuthenticationService provideAuthenticationService(AuthModule module, Retrofit retrofit) {
        return (AuthenticationService) Preconditions.checkNotNullFromProvides(module.provideAuthenticationService(retrofit));
    }
}
