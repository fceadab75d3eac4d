/*
 * Exposes the ir_sans font's resource id as a static field.
 */
package unnamed;

import co.calrato.mobile.plus.R;

/**
 * Font resource ids, read from the generated R.
 */
public abstract class FontIds {
    public static int ir_sans = R.font.ir_sans;
}
