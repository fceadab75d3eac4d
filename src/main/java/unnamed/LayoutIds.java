package unnamed;

import co.calrato.mobile.plus.R;

/**
 * Layout ids, read from the generated R; only layouts that exist have a field.
 */
public abstract class LayoutIds {
    public static int dialog_general = R.layout.dialog_general;
}
