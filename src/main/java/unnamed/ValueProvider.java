/*
 * Abstract source of one long value that each subclass supplies through getValue.
 */
package unnamed;

public abstract class ValueProvider {

    public abstract long getValue();
}
