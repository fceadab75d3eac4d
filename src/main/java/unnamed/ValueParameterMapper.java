/*
 * Singleton Function1 that casts its argument to ValueParameterDescriptor and delegates to
 * ValueParameterMapping.map, for use wherever a Kotlin function value is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public class ValueParameterMapper implements Function1 {
    public static final ValueParameterMapper INSTANCE = new ValueParameterMapper();

    @Override
    public Object invoke(Object obj) {
        return ValueParameterMapping.map((ValueParameterDescriptor) obj);
    }
}
