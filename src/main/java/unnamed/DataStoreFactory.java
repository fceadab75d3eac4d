/*
 * Supplies a DataStore for dependency injection by delegating to DataStoreModule.INSTANCE, with
 * Dagger's checkNotNullFromProvides rejecting a null result.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DataStoreFactory implements Factory {
    public static DataStore provideDataStore(Context context) {
        return (DataStore) Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDataStore(context));
    }
}
