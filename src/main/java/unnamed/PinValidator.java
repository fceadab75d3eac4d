/*
 * A null array counts as empty, the same as one of zero length.
 */
package unnamed;

/**
 * Checks on a PIN held as characters.
 */
public final class PinValidator {

    private PinValidator() {
    }

    public static boolean isEmpty(char[] pin) {
        return pin == null || pin.length == 0;
    }
}
