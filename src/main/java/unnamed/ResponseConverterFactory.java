/*
 * A static provider for NetworkModule's ResponseConverter. A null result throws
 * NullPointerException instead of being injected.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ResponseConverterFactory {
    private ResponseConverterFactory() {
    }

    public static ResponseConverter provideResponseConverter(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideResponseConverter());
    }
}
