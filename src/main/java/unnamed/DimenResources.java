/*
 * Exposes the small spacing dimension id from the app's R.
 */
package unnamed;

import co.calrato.mobile.plus.R;

/**
 * Dimension ids the custom views read, from the generated R.
 */
public abstract class DimenResources {
    public static int space_small_size = R.dimen.space_small_size;
}
