/*
 * Two-argument function object that captures two callable descriptors. When invoked, it casts both
 * arguments to DeclarationDescriptor and passes all four values to a static helper, returning that
 * helper's result. An argument that is not a DeclarationDescriptor throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.a;

public class OverrideCheckFunction implements Function2 {
    public final CallableDescriptor first;
    public final CallableDescriptor second;

    public OverrideCheckFunction(CallableDescriptor first, CallableDescriptor second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object declaration1, Object declaration2) {
        return a.d(this.first, this.second, (DeclarationDescriptor) declaration1, (DeclarationDescriptor) declaration2);
    }
}
