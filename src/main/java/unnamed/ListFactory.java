/*
 * Builds a list that holds exactly the one given element, through ArrayListFactory.asList.
 */
package unnamed;

import java.util.List;

public abstract class ListFactory {
    public static List listOf(Object element) {
        return ArrayListFactory.asList(new Object[]{element});
    }
}
