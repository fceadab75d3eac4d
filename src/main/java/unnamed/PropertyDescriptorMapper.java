/*
 * Stateless singleton Function1 that casts its argument to PropertyDescriptor and returns f.k of
 * it. Any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public class PropertyDescriptorMapper implements Function1 {
    public static final PropertyDescriptorMapper INSTANCE = new PropertyDescriptorMapper();

    @Override
    public Object invoke(Object o) {
        return kotlin.reflect.jvm.internal.f.k((PropertyDescriptor) o);
    }
}
