/*
 * Function0 that keeps one property and, on each invoke, passes it to V and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class PropertyValueGetter implements Function0 {
    public final kotlin.reflect.jvm.internal.p.c property;

    public PropertyValueGetter(kotlin.reflect.jvm.internal.p.c property) {
        this.property = property;
    }

    @Override
    public Object invoke() {
        return ((kotlin.reflect.jvm.internal.p.c) null).V(this.property);
    }
}
