/*
 * Gives subclasses a name-based identity: toString returns the simple name of the runtime class as
 * resolved through ReflectionHelper.classOf, and hashCode hashes that name, so all instances of
 * one subclass hash alike. Fallback and Default are singletons exposed through INSTANCE.
 */
package unnamed;

public abstract class NamedType {

    public NamedType(ConstructorMarker marker) {
        this();
    }

    public NamedType() {}

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        String name = ReflectionHelper.classOf(this.getClass()).getSimpleName();
        Checks.checkNotNull(name);
        return name;
    }

    public static final class Fallback extends NamedType {
        public static final Fallback INSTANCE;

        public Fallback() {
            super(null);
        }

        static {
            INSTANCE = new Fallback();
        }
    }

    public static final class Default extends NamedType {
        public static final Default INSTANCE;

        public Default() {
            super(null);
        }

        static {
            INSTANCE = new Default();
        }
    }
}
