/*
 * A Function0 that puts off PromissoryValueSource.provideValue for a captured owner until invoke,
 * and returns what that call yields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyPmValueProvider implements Function0 {
    public final PromissoryValueSource owner;

    public LazyPmValueProvider(PromissoryValueSource owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return PromissoryValueSource.provideValue(this.owner);
    }
}
