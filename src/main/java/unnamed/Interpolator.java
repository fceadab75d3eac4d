/*
 * Defines an abstract interpolator with getCurrent and interpolate, plus a DEFAULT instance
 * created once by PlatformDefaults during class initialization. The nested Passthrough, stored as
 * Companion, forwards both calls to DEFAULT at call time, so code holding Companion always uses
 * whatever DEFAULT holds.
 */
package unnamed;

import java.io.Serializable;

public abstract class Interpolator {
    public static final Passthrough Companion = new Passthrough(null);
    public static final Interpolator DEFAULT;

    public static final class Passthrough extends Interpolator implements Serializable {
        public Passthrough(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Passthrough() {
        }

        @Override
        public float getCurrent() {
            return Interpolator.Companion.getDefault().getCurrent();
        }

        @Override
        public int interpolate(int difference) {
            return Interpolator.Companion.getDefault().interpolate(difference);
        }
    }

    static {
        Interpolator defaultInstance = PlatformDefaults.INSTANCE.createDefault();
        DEFAULT = defaultInstance;
    }

    public static final Interpolator getDefault() {
        return DEFAULT;
    }

    public abstract float getCurrent();

    public abstract int interpolate(int difference);
}
