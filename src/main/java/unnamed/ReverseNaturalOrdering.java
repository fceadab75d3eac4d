/*
 * Orders comparables in descending natural order by swapping the operands; reversing it gives
 * natural order.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
   public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

   @Override
   public int compare(Object left, Object right) {
      return this.compareReversed((Comparable)left, (Comparable)right);
   }

   @Override
   public Ordering reverse() {
      return Ordering.natural();
   }

   public int compareReversed(Comparable left, Comparable right) {
      Preconditions.checkNotNull(left);
      // The same reference returns 0 at once. Otherwise compare(1, 2) calls 2.compareTo(1), which
      // is positive, so 2 sorts first.
      return left == right ? 0 : right.compareTo(left);
   }

   @Override
   public String toString() {
      return "Ordering.natural().reverse()";
   }
}
