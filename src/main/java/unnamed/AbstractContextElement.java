/*
 * Abstract base whose instances all pass the same static Key to the superclass constructor, so
 * every subclass shares one coroutine context key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextElement extends kotlin.coroutines.a {

    public static final Key key = new Key(null);

    protected AbstractContextElement() {
        super(key);
    }

    public static final class Key implements CoroutineContext.Key {
        public Key(ConstructorMarker constructorMarker) {
            this();
        }

        public Key() {
        }
    }
}
