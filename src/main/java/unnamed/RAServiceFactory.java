/*
 * A static provider that asks FannarNetworkModule for the RAService built on the given Retrofit.
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package unnamed;

import co.calrato.fannar.core.data.network.RAService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RAServiceFactory {
    private RAServiceFactory() {
    }

    public static RAService provideRAService(FannarNetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideRAService(retrofit));
    }
}
