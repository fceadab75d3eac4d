/*
 * Calls the module's provider and passes its result through Dagger's check, which throws if the
 * provider returned null.
 */
package unnamed;

import co.calrato.promissory.api.PromissoryService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class PromissoryServiceFactory {
    private PromissoryServiceFactory() {
    }

    public static PromissoryService providePromissoryService(PromissoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providePromissoryService(retrofit));
    }
}
