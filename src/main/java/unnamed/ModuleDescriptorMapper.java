/*
 * Adapts ModuleMappers.mapModule into a one-argument function bound to a StorageProvider. Each
 * call casts its argument to ModuleDescriptor, so a non-null argument of any other type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class ModuleDescriptorMapper implements Function1 {
    public final StorageProvider storageManager;

    public ModuleDescriptorMapper(StorageProvider storageManager) {
        this.storageManager = storageManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return ModuleMappers.mapModule(this.storageManager, (ModuleDescriptor) obj);
    }
}
