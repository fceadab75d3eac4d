package unnamed;

import co.calrato.mobile.plus.R;

/**
 * Layout ids, read from the generated R; only layouts that exist have a field.
 */
public abstract class LayoutIds {
    public static int customview_loading_fullscreen = R.layout.customview_loading_fullscreen;
    public static int customview_mb_button1 = R.layout.customview_mb_button1;
    public static int dialog_general = R.layout.dialog_general;
    public static int row_promissory_draft = R.layout.row_promissory_draft;
    public static int row_promissory_note = R.layout.row_promissory_note;
}
