/*
 * Zero-argument function that holds the target it was built with and, whenever it is invoked,
 * returns the result of a static call that takes that target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectionCall4 implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.types.o target;

    public ReflectionCall4(kotlin.reflect.jvm.internal.impl.types.o target) {
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return kotlin.reflect.jvm.internal.impl.types.o.a(this.target);
    }
}
