/*
 * Abstract base for LRU caches built on the androidx LruCache.
 */
package unnamed;

import androidx.collection.LruCache;

public abstract class LruCacheBase extends LruCache {
    protected LruCacheBase() {
        super(0);
    }
}
