/*
 * A singleton Kotlin zero-argument function that, when invoked, returns whatever the static method
 * b on class g returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DefaultModuleLoader implements Function0 {

    public DefaultModuleLoader() {
    }

    public static final DefaultModuleLoader INSTANCE = new DefaultModuleLoader();

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.g.b();
    }
}
