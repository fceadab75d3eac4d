/*
 * Function0 that, on every invoke, passes the stored target to the static e.O and returns its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DescriptorSupplier implements Function0 {
    public final kotlin.reflect.jvm.internal.e target;

    public DescriptorSupplier(kotlin.reflect.jvm.internal.e target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.e.O(this.target);
    }
}
