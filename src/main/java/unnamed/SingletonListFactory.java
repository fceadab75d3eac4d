/*
 * Builds a one-element list by wrapping the object in an array for ArrayListFactory.
 */
package unnamed;

import java.util.List;

public abstract class SingletonListFactory {

    public static List singletonList(Object obj) {
        Object[] array = {obj};
        return ArrayListFactory.asList(array);
    }
}
