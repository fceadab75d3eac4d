/*
 * No-argument function object that captures a scope. On each call it returns what a static helper
 * of that scope's class gives for it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.b;

public class ScopeHolderFunction implements Function0 {
    public final b scope;

    public ScopeHolderFunction(b scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return b.h(this.scope);
    }
}
