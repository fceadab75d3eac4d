/*
 * All methods are static and hold no state. isNullOrEmpty and isNotEmpty reuse isEmpty, and
 * isEqual and equals reuse areEqual, so each rule lives in one place.
 */
package unnamed;

/**
 * Null-safe string checks of the signing SDK.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * True when both are null or both hold the same characters.
     */
    public static boolean areEqual(String first, String second) {
        // A null first argument never reaches equals; for example, (null, "") gives false and
        // (null, null) gives true.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(String first, String second) {
        return areEqual(first, second);
    }

    public static boolean equals(String first, String second) {
        return areEqual(first, second);
    }
}
