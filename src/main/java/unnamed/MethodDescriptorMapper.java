/*
 * Stateless singleton Function1 that casts its argument to Method and returns b.a.b of it. Any
 * other argument type throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.b;

public class MethodDescriptorMapper implements Function1 {
    public static final MethodDescriptorMapper INSTANCE = new MethodDescriptorMapper();

    @Override
    public Object invoke(Object o) {
        return b.a.b((Method) o);
    }
}
