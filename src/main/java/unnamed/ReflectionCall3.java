/*
 * Zero-argument function that captures a target at construction and, on every invoke, returns the
 * result of a static call that receives that target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectionCall3 implements Function0 {
    public final kotlin.reflect.jvm.internal.r target;

    public ReflectionCall3(kotlin.reflect.jvm.internal.r target) {
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return kotlin.reflect.jvm.internal.r.g(this.target);
    }
}
