/*
 * Provides a static method that does nothing, for use where a call is required.
 */
package unnamed;

public abstract class Noop {
    public static void noop() {
    }
}
