/*
 * Wraps Android's Base64 codec with fixed flag sets: the two named encoders return null for null
 * input, while encode and decode pass their argument straight to the codec.
 */
package unnamed;

import android.util.Base64;

public abstract class Base64Utils {

    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else {
            // DEFAULT pads the output and breaks long output into newline-separated lines.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        }
    }

    public static String encodeBase64UrlSafe(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else {
            return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
        }
    }

    /**
     * One line with no wrapping, as headers and JSON fields take it.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

}
