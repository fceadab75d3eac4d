/*
 * singletonList wraps the element in a one-slot array and returns ArrayListFactory.asList of it.
 */
package unnamed;

import java.util.List;

public abstract class ListUtils {
    public static List singletonList(Object element) {
        return ArrayListFactory.asList(new Object[]{element});
    }
}
