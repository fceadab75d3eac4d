/*
 * Has AuthModule create the payment service from the given Retrofit, and fails at once through
 * Dagger's check if it returns null.
 */
package unnamed;

import co.calrato.data.auth.AuthenticationPayment;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AuthenticationPaymentFactory {
    private AuthenticationPaymentFactory() {
    }

    public static AuthenticationPayment provideAuthenticationPayment(AuthModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationPayment(retrofit));
    }
}
