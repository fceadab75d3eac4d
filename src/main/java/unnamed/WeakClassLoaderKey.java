/*
 * Key object for a class loader, built for hash lookups. It keeps a weak reference to the loader
 * plus a settable loader field. It hashes by the loader's identity hash, taken at construction,
 * and two keys are equal when their weak references point to the same loader.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final int identityHash;
    public ClassLoader loader;
    public final WeakReference<ClassLoader> loaderRef;

    public WeakClassLoaderKey(ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        this.loaderRef = new WeakReference<>(classLoader);
        // The hash is captured now, so it stays the same even after the weak reference is cleared.
        this.identityHash = System.identityHashCode(classLoader);
        this.loader = classLoader;
    }

    public final void setLoader(ClassLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean equals(Object other) {
        // Reference identity, not equals, decides whether two keys match. Only the weak references
        // are compared; the settable loader field plays no part.
        return (other instanceof WeakClassLoaderKey) && this.loaderRef.get() == ((WeakClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public int hashCode() {
        return this.identityHash;
    }

    @Override
    public String toString() {
        String text;
        ClassLoader classLoader = this.loaderRef.get();
        // Falls back to "<null>" once the weak reference has been cleared.
        return (classLoader == null || (text = String.valueOf(classLoader)) == null) ? "<null>" : text;
    }
}
