/*
 * Holds one static method whose body is empty, so calling it changes nothing.
 */
package unnamed;

public abstract class NoOps {
  public static void noOp() {
  }
}
