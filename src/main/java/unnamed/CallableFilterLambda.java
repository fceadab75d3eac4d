/*
 * Adapts a stored boolean flag into a Kotlin one-argument function by forwarding the flag and each
 * argument to CallableFilters.filter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class CallableFilterLambda implements Function1 {
    public final boolean flag;

    public CallableFilterLambda(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException unless the argument is a CallableMemberDescriptor.
        return CallableFilters.filter(this.flag, (CallableMemberDescriptor) p1);
    }
}
