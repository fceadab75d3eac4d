/*
 * Abstract base that passes its backing map straight to the superclass constructor.
 */
package unnamed;

import java.util.Map;

public abstract class MapBackedMultimap extends com.google.common.collect.a {
    public MapBackedMultimap(Map map) {
        super(map);
    }
}
