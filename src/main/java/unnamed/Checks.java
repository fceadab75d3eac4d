/*
 * Precondition helpers that throw with descriptive messages for null map entries, negative counts
 * and remove() without next().
 */
package unnamed;

public abstract class Checks {
    public static void checkEntry(Object key, Object value) {
        // The key is tested first, so an entry with both sides null reports the null key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null="
                    + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: "
                    + key + "=null");
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        // Returns the value unchanged so the check can be used inline in an assignment.
        return value;
    }

    public static void checkNextCalled(boolean error) {

        NonNullChecks.checkState(error, "no calls to next() since the last call to remove()");
    }
}
