/*
 * Re-exports two styleable groups from the app's R. Each int array lists one custom view's
 * attributes, and the int fields beside it are indexes into the TypedArray that
 * obtainStyledAttributes returns for that array.
 */
package unnamed;

import co.calrato.mobile.plus.R;

/**
 * Styleable arrays and attribute indexes of the app's custom views, read from the generated R.
 */
public abstract class StyleableResources {
    /**
     * Values are read by index, for example getBoolean(CustomViewMbButton11_showLeftIcon, false)
     * on the TypedArray obtained with this array.
     */
    public static int[] CustomViewMbButton11 = R.styleable.CustomViewMbButton11;
    public static int CustomViewMbButton11_leftIconDrawable = R.styleable.CustomViewMbButton11_leftIconDrawable;
    public static int CustomViewMbButton11_rightIconDrawable = R.styleable.CustomViewMbButton11_rightIconDrawable;
    public static int CustomViewMbButton11_showLeftIcon = R.styleable.CustomViewMbButton11_showLeftIcon;
    public static int CustomViewMbButton11_showRightIcon = R.styleable.CustomViewMbButton11_showRightIcon;
    public static int CustomViewMbButton11_text1 = R.styleable.CustomViewMbButton11_text1;
    public static int CustomViewMbButton11_textColor = R.styleable.CustomViewMbButton11_textColor;
    /**
     * The indexes below are valid only for a TypedArray obtained with this array, not with the
     * button's.
     */
    public static int[] CustomViewMbCardTextView = R.styleable.CustomViewMbCardTextView;
    public static int CustomViewMbCardTextView_customview_mb_card_textview_background = R.styleable.CustomViewMbCardTextView_customview_mb_card_textview_background;
    public static int CustomViewMbCardTextView_customview_mb_card_textview_text = R.styleable.CustomViewMbCardTextView_customview_mb_card_textview_text;
    public static int CustomViewMbCardTextView_customview_mb_card_textview_textColor = R.styleable.CustomViewMbCardTextView_customview_mb_card_textview_textColor;
}
