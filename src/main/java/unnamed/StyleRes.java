/*
 * Copies three style ids from the app's R into static fields, set once when the class is first
 * used.
 */
package unnamed;

import co.calrato.mobile.plus.R;

/**
 * Style resource ids, read from the generated R.
 */
public abstract class StyleRes {
    public static int BottomSheetDialogAnimation = R.style.BottomSheetDialogAnimation;
    public static int CustomBottomSheetDialogTheme = R.style.CustomBottomSheetDialogTheme;
    public static int DialogAnimation2 = R.style.DialogAnimation2;
}
