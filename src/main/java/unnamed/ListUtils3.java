/*
 * Builds a one-element list from the given object through ArrayListFactory.
 */
package unnamed;

import java.util.List;

public abstract class ListUtils3 {
    public static List listOf(Object object) {
        return ArrayListFactory.fromArray(new Object[]{object});
    }
}
