/*
 * Lets Hilt's app-wide component supply CustomerLoanService. Retrofit, the instance qualified with
 * MainRetrofit, generates the implementation, and @Singleton keeps one instance for every
 * injection.
 */
package unnamed

import co.calrato.core.network.qualifier.MainRetrofit
import co.calrato.data.loan.api.CustomerLoanService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
class LoanModule {

    @Provides
    @Singleton
    fun provideCustomerLoanService(@MainRetrofit retrofit: Retrofit): CustomerLoanService = retrofit.create()
}
