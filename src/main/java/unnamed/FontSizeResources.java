/*
 * Exposes the small and tiny font size dimension ids as static fields.
 */
package unnamed;

import co.calrato.mobile.plus.R;

public final class FontSizeResources {
    public static int font_small_size = R.dimen.font_small_size;
    public static int font_tiny_size = R.dimen.font_tiny_size;
}
