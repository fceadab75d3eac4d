package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

public abstract class DataStoreFactory implements Factory {
    public static DataStore create(Context context) {
        // A null from the module is stopped here rather than returned to callers.
        return (DataStore) ProvidesChecks.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDataStore(context));
    }
}
