/*
 * Holds a fixed order array and an equality check that rejects zero.
 */
package org.elvatro;

public abstract class MathUtil {
    public static final int[] DEFAULT_ORDER = new int[]{1, 2, 3, 4, 5};


    public static boolean isMatching(int expected, int actual) {
        // throw null raises a NullPointerException, so 0 is never a valid expected value.
        if (expected == 0) {
            throw null;
        } else {
            return expected == actual;
        }
    }
}
