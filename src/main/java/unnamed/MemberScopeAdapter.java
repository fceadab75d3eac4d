/*
 * Wraps a stored scope as a one-argument Kotlin function: each invoke call hands that scope and
 * the argument, cast to Event, to the static method j.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public class MemberScopeAdapter implements Function1 {
    public final DeserializedMemberScope.b scope;

    public MemberScopeAdapter(DeserializedMemberScope.b memberScopeImpl) {
        this.scope = memberScopeImpl;
    }

    @Override
    public Object invoke(Object name) {
        DeserializedMemberScope.b memberScopeImpl = this.scope;
        // An argument that is not an Event fails here with ClassCastException.
        return DeserializedMemberScope.b.j(memberScopeImpl, (Event) name);
    }
}
