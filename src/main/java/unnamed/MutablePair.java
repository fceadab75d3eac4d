/*
 * Mutable holder of two nullable values that setValues assigns together.
 */
package unnamed;

import androidx.core.util.Pair;

public class MutablePair {
    public Object first;
    public Object second;

    /**
     * True when both are the same reference, including both null, or when a is non-null and
     * a.equals(b) holds.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void setValues(Object a, Object b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        final Pair p = (Pair) o;
        return equalsNullable(p.first, this.first) && equalsNullable(p.second, this.second);
    }

    /**
     * A null counts as 0 and the two hashes are XORed, so the same value in both slots hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        final int h1 = this.first == null ? 0 : this.first.hashCode();
        final int h2 = this.second == null ? 0 : this.second.hashCode();
        return h1 ^ h2;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
