/*
 * Deferred call that returns DeserializedMemberScope.a.m applied to the held scope. Every invoke
 * calls it again, because nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public class ScopeThunk implements Function0 {
    public final DeserializedMemberScope.a scope;

    public ScopeThunk(DeserializedMemberScope.a scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return DeserializedMemberScope.a.m(this.scope);
    }
}
