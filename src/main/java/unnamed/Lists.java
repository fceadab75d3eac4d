/*
 * Builds a list of exactly two elements through ArrayListFactory.fromArray.
 */
package unnamed;

import java.util.List;

public abstract class Lists {
   public static List listOf(Object a1, Object a2) {
      return ArrayListFactory.fromArray(new Object[]{a1, a2});
   }
}
