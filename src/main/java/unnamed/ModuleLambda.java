/*
 * A singleton one-argument function that casts its argument to UnwrappedType and returns
 * TypeMappers.mapType of it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ModuleLambda implements Function1 {
    public static final ModuleLambda INSTANCE;

    static {
        INSTANCE = new ModuleLambda();
    }

    public ModuleLambda() {
    }

    @Override
    public Object invoke(Object p1) {
        return TypeMappers.mapType((UnwrappedType) p1);
    }
}
