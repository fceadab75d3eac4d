/*
 * Stateless function that casts its argument to PackageFragmentDescriptor and returns
 * CollectionPackageFragmentProvider.fqNameOf for it; INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

public class PackageFragmentMapper implements Function1 {
    public static final PackageFragmentMapper INSTANCE = new PackageFragmentMapper();

    @Override
    public Object invoke(Object fragment) {
        return CollectionPackageFragmentProvider.fqNameOf((PackageFragmentDescriptor) fragment);
    }
}
