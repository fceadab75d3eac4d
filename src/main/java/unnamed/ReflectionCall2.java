/*
 * Zero-argument function that keeps the given target and, each time it is invoked, returns the
 * result of a static call applied to that target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectionCall2 implements Function0 {
    public final kotlin.reflect.jvm.internal.g target;

    public ReflectionCall2(kotlin.reflect.jvm.internal.g target) {
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return kotlin.reflect.jvm.internal.g.U(this.target);
    }
}
