/*
 * Looks up the stdlib class finder stored as a capability on a module descriptor. When none is
 * registered, it falls back to an empty finder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.StdlibClassFinder;

public abstract class StdlibFinderUtil {
    public static final CapabilityKey STDLIB_CLASS_FINDER_KEY = new CapabilityKey("StdlibClassFinder");

    public static final StdlibClassFinder getStdlibClassFinder(ModuleDescriptor moduleDescriptor) {
        RuntimeChecks.checkNotNullParameter(moduleDescriptor, "<this>");
        StdlibClassFinder stdlibClassFinder = (StdlibClassFinder) moduleDescriptor.getCapability(STDLIB_CLASS_FINDER_KEY);
        // Because of this fallback, callers never receive null from this method.
        return stdlibClassFinder == null ? EmptyStdlibClassFinder.INSTANCE : stdlibClassFinder;
    }
}
