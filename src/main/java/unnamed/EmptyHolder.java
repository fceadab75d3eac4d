/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package unnamed;

public abstract class EmptyHolder {
    public static void runNoOp() {
    }
}
