/*
 * Singleton Comparator that sorts Comparable values in descending order by swapping the operands.
 * reversed returns the stored de3.a instead of wrapping this instance.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class ReverseComparator implements Comparator {
   @NotNull
   public static final ReverseComparator INSTANCE = new ReverseComparator();

   public int compareReverse(@NotNull Comparable a, @NotNull Comparable b) {
      n62.g(a, "a");
      n62.g(b, "b");
      // compare(1, 2) calls 2.compareTo(1), which is positive, so 1 sorts after 2.
      return b.compareTo(a);
   }

   @Override
   public int compare(Object first, Object second) {
      Comparable firstComparable = (Comparable)first;
      Comparable secondComparable = (Comparable)second;
      return this.compareReverse(firstComparable, secondComparable);
   }

   @NotNull
   @Override
   public final Comparator reversed() {
      return de3.a;
   }
}
