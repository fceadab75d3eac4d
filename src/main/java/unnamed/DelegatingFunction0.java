/*
 * Wraps a Function0; each invoke returns the result of LazyMemberScope.scopeOf applied to the
 * stored delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DelegatingFunction0 implements Function0 {
    public final Function0 delegate;

    public DelegatingFunction0(Function0 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return LazyMemberScope.scopeOf(this.delegate);
    }
}
