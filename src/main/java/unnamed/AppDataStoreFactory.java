/*
 * Hands the DataStore to DataStoreModule's provider and fails at once, through Dagger's provides
 * check, if that provider returns null.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import co.calrato.mobile.plus.datasource.pref.AppDataStore;
import dagger.internal.Preconditions;

public final class AppDataStoreFactory {
    private AppDataStoreFactory() {
    }

    public static AppDataStore provideAppDataStore(DataStore dataStore) {
        return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideAppDataStore(dataStore));
    }
}
