/*
 * Small char helpers: checked narrowing from long, a linear membership test, and building a char
 * from two bytes.
 */
package unnamed;

public abstract class CharUtil {
    public static char longToChar(long value) {
        // The cast keeps the low 16 bits, so 65536 becomes 0 and fails the round-trip check.
        char c = (char) value;
        NonNullChecks.checkArgument(
                c == value, "Out of range: %s", value);
        return c;
    }

    public static boolean contains(char arr[], char key) {
        int i;
        int len = arr.length;
        for (i = 0; i < len; i++) {
            if (key == arr[i]) {
                return true;
            }
        }
        return false;

    }

    public static char bytesToChar(byte b1, byte b2) {
        int high = b1;
        // Masking stops a negative low byte from sign-filling the high bits: bytes 0x12 and 0xFF
        // give 0x12FF.
        int low = b2 & 0xFF;
        return (char) (high << 8 | low);
    }
}
