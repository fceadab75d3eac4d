/*
 * Binds a LazyDescriptorOwner to a StorageManager so LazyDescriptorOwner.computeDescriptor can run
 * later as a no-argument function. Each invoke calls it again with the same two values and returns
 * its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class LazyDescriptorSupplier implements Function0 {
    public final LazyDescriptorOwner owner;
    public final StorageManager storageManager;

    public LazyDescriptorSupplier(LazyDescriptorOwner owner, StorageManager storageManager) {
        this.owner = owner;
        this.storageManager = storageManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return LazyDescriptorOwner.computeDescriptor(this.owner, this.storageManager);
    }
}
