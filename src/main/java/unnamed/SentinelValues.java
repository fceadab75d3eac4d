/*
 * Three Symbol markers, each a single instance shared through a static field.
 */
package unnamed;

public abstract class SentinelValues {
    public static final Symbol NULL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");
    public static final Symbol DONE = new Symbol("DONE");
}
