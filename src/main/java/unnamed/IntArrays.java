/*
 * Copies int arrays and compares them element by element.
 */
package unnamed;

public abstract class IntArrays {

  public static int[] copyIntArray(int[] intArray) {
    int[] cpy = new int[intArray.length];
    System.arraycopy(intArray, 0, cpy, 0, intArray.length);
    return cpy;
  }

  public static boolean intArraysEqual(int[] ia1, int[] ia2) {

    if (ia1.length != ia2.length) {
      return false;
    }

    // Visits every index from last to first without stopping at a mismatch; arrays of unequal
    // length return false before the loop.
    boolean diff = true;
    for (int i = ia1.length - 1; i >= 0; i--) {
      diff &= (ia1[i] == ia2[i]);
    }
    return diff;
  }
}
