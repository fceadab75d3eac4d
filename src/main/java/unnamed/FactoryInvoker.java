/*
 * Exposes DefaultFactoryProvider.provide() as a no-argument function through one shared, stateless
 * INSTANCE; each invoke calls provide again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class FactoryInvoker implements Function0 {
    public static final FactoryInvoker INSTANCE = new FactoryInvoker();

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return DefaultFactoryProvider.provide();
    }
}
