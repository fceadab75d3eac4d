/*
 * Singleton no-argument function whose invoke returns the result of BuiltInsLoader.a.b(), so that
 * call can be passed wherever a Function0 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader;

public class BuiltInsLoaderProvider implements Function0 {
    public static final BuiltInsLoaderProvider INSTANCE = new BuiltInsLoaderProvider();

    @Override
    public Object invoke() {
        return BuiltInsLoader.a.b();
    }
}
