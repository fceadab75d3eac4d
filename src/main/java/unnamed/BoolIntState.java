/*
 * Immutable value pairing a visible flag with a count. DEFAULT (not visible, count 0) is created
 * once in the static initializer and shared, and the nested Companion has no members.
 */
package unnamed;

public final class BoolIntState {
    public static final Companion Companion;
    public static final BoolIntState DEFAULT;
    public final int count;
    public final boolean visible;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        DEFAULT = new BoolIntState(false, 0);
    }

    /**
     * Arguments come visible first, then count, though the fields are declared count first.
     */
    public BoolIntState(boolean visible, int count) {
        this.visible = visible;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isVisible() {
        return this.visible;
    }
}
