/*
 * Provider that asks LoanModule for the CustomerLoanService built on the given Retrofit, and
 * throws if the module returns null.
 */
package unnamed;

import co.calrato.data.loan.api.CustomerLoanService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CustomerLoanServiceFactory {
    private CustomerLoanServiceFactory() {
    }

    public static CustomerLoanService provideCustomerLoanService(LoanModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerLoanService(retrofit));
    }
}
