package unnamed;

public abstract class ExactMath {

  /**
   * Delegates to Math exact arithmetic for long sums and int or long products; these throw
   * ArithmeticException on overflow instead of wrapping.
   */
  public static final long addExact(long x, long y) {
    return Math.addExact(x, y);
  }

  public static final int multiplyExactInt(int x, int y) {
    return Math.multiplyExact(x, y);
  }

  public static final long multiplyExactLong(long x, long y) {
    return Math.multiplyExact(x, y);
  }
}
