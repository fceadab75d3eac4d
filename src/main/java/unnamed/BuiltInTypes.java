/*
 * Exposes one FqName through a static getter. The FqName is read once, at class load, from a
 * static field of another class.
 */
package unnamed;

public abstract class BuiltInTypes {
    public static final FqName defaultType = kotlin.reflect.jvm.internal.impl.builtins.f.a.T;

    public static final FqName getDefaultType() {
        return defaultType;
    }
}
