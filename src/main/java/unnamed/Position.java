/*
 * A serializable line-and-column pair with value equality and a shared NONE marker at (-1, -1).
 * Companion.getNone returns that marker through the static accessor access$getNONE$cp.
 */
package unnamed;

import java.io.Serializable;

public final class Position implements Serializable {
    /**
     * The Companion is created before NONE, but getNone reads NONE only when called, so it returns
     * the initialized instance.
     */
    public static final Companion Companion = new Companion(null);
    public final int line;
    public final int column;
    /**
     * -1 for both coordinates marks the absence of a position; because equality is by value, any
     * new Position(-1, -1) equals NONE.
     */
    public static final Position NONE = new Position(-1, -1);

    public static final class Companion {
        public final Position getNone() {
            return Position.access$getNONE$cp();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public Position(int line, int column) {
        this.line = line;
        this.column = column;
    }

    public static final Position access$getNONE$cp() {
        return NONE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Position)) return false;
        Position position = (Position) other;
        if (this.line != position.line) return false;
        if (this.column != position.column) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.line) * 31 + Integer.hashCode(this.column);
    }

    @Override
    public String toString() {
        return "Position(line=" + this.line + ", column=" + this.column + ')';
    }
}
