/*
 * Singleton ordering that compares elements by their own compareTo. reverse hands back
 * ReverseNaturalOrdering's shared instance.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public int compare(Object left, Object right) {
        return this.compareNonNull((Comparable) left, (Comparable) right);
    }

    @Override
    public Ordering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    /**
     * Each argument goes to NonNullChecks.checkNotNull before compareTo runs. compare casts first,
     * so a non-Comparable argument throws ClassCastException.
     */
    public int compareNonNull(Comparable left, Comparable right) {
        NonNullChecks.checkNotNull(left);
        NonNullChecks.checkNotNull(right);
        return left.compareTo(right);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
