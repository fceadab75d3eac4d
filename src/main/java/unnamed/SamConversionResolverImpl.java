/*
 * Holds the SAM-with-receiver resolvers and a cache with nullable values created from the given
 * StorageManager. Both constructor arguments are checked for null before they are used.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class SamConversionResolverImpl implements SamConversionResolver {

    public final CacheWithNullableValues cache;

    public final Iterable samWithReceiverResolvers;

    public SamConversionResolverImpl(StorageManager storageManager, Iterable samWithReceiverResolvers) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        this.samWithReceiverResolvers = samWithReceiverResolvers;
        // A new cache is created for each instance from the given storage manager, so separate
        // resolvers do not share entries.
        this.cache = storageManager.createCacheWithNullableValues();
    }
}
