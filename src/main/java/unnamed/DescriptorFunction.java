/*
 * Wraps one static helper as a shared Function1 singleton: invoke casts its argument to
 * CallableDescriptor and returns the helper's result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public class DescriptorFunction implements Function1 {
    public static final DescriptorFunction INSTANCE = new DescriptorFunction();

    @Override
    public Object invoke(Object obj) {
        return kotlin.reflect.jvm.internal.impl.resolve.scopes.e.l((CallableDescriptor) obj);
    }
}
