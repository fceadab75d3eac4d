/*
 * Zero-argument function that defers to ProviderSource.Companion.provide for the captured source
 * each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProviderFunction implements Function0 {
    public final ProviderSource source;

    public ProviderFunction(ProviderSource source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return ProviderSource.Companion.provide(source);
    }
}
