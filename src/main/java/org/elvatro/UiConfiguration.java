/*
 * Default UI theme values, stored as resource ids, font asset paths and flags. Fields without an
 * inline value get theirs in the constructor, and callers may overwrite any non-final field
 * afterwards. The object is Serializable, but colorStyles and fontStyles are transient, so they
 * are left out when it is serialized.
 */
package org.elvatro;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.io.Serializable;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.config.PinPolicyConfiguration;
import org.elvatro.mss.msau.sdk.android.ui.config.types.DateEntryType;
import org.elvatro.mss.msau.sdk.android.ui.config.types.FloatPageType;

/**
 * Holds the colors, fonts, dimensions and labels that control the common look of the MSAU UI.
 */
@SuppressWarnings("unused")
public final class UiConfiguration implements Serializable {

    /**
     * Font path relative to the app's assets; boldFontPath holds the bold counterpart and is set
     * in the constructor.
     */
    public String fontPath = "fonts/iran_yekan_mobile_medium_msau.ttf";

    @DimenRes
    public int buttonTextSize = R.dimen.button_font_size_msau;

    @DimenRes
    public int buttonRadius = R.dimen.button_radius_size_msau;

    @DimenRes
    public int buttonBorderWidth = R.dimen.button_border_width_msau;

    @ColorRes
    public int buttonColor = R.color.orange_msau;

    @ColorRes
    public int buttonBackgroundColor = R.color.button_background_color_msau;

    @ColorRes
    public int buttonBorderColor = R.color.button_border_color_msau;

    @ColorRes
    public int buttonTextColor = R.color.button_text_color_msau;

    @ColorRes
    public int backButtonBackgroundColor = R.color.back_button_background_color_msau;

    @ColorRes
    public int backButtonBorderColor = R.color.back_button_border_color_msau;

    @ColorRes
    public int backButtonTextColor =
            R.color.back_button_text_color_msau;

    @ColorRes
    public int titleTextColor;

    @DimenRes
    public int titleTextSize;

    @ColorRes
    public int titleTextColorAlt;

    public String boldFontPath;

    @DimenRes
    public int editTextPaddingTop;

    @DimenRes
    public int editTextPaddingBottom;

    @DimenRes
    public int headerTextSize;

    @DimenRes
    public int inputFontSize;

    @DimenRes
    public int editTextRadius;

    @DimenRes
    public int editTextBorderWidth;

    @ColorRes
    public int grayColor;

    @ColorRes
    public int transparentColor;

    @ColorRes
    public int blackColor;

    @ColorRes
    public int placeholderColor;

    /**
     * These fields are Integer rather than int, as are pageBackgroundColor, logoDrawable and
     * bankNameRes, so they can hold null. The constructor gives each a value.
     */
    @StringRes
    public Integer productNameFaRes;

    @StringRes
    public Integer productNameEnRes;

    @ColorRes
    public Integer pageBackgroundColor;

    @DrawableRes
    public Integer logoDrawable;

    @ColorRes
    public int themeColor;

    /**
     * Border and tint of a focused text field; the theme color unless MsauBuilder sets it.
     */
    @ColorRes
    public int accentColor;

    /**
     * Holds an input-type value taken from PinPolicyConfiguration; the constructor uses the
     * numeric PIN policy's type.
     */
    public int textInputType;

    @ColorRes
    public int whiteColor;

    @DrawableRes
    public int iconDrawable;

    public DateEntryType dateEntryType;

    public boolean showBackButton;

    public boolean showLogo;

    /**
     * Whether the identity and profile screens show the e-mail field; no builder setting turns it
     * on.
     */
    public boolean showEmailField;

    @StringRes
    public Integer bankNameRes;

    /**
     * Transient, so Java serialization skips these two style holders while it writes every other
     * field.
     */
    @NonNull
    public final transient EmptyPageConfig colorStyles;

    @NonNull
    public final transient PageConfigHolder fontStyles;

    public UiConfiguration() {
        titleTextColor = R.color.title_text_color_msau;
        titleTextSize = R.dimen.title_text_size_msau;
        // Copies the current value, so the alternate title color starts equal to the main one but
        // does not follow later changes to titleTextColor.
        titleTextColorAlt = titleTextColor;
        boldFontPath = "fonts/IRAN_Sans_Bold.ttf";
        editTextPaddingTop = R.dimen.edit_text_padding_top_msau;
        editTextPaddingBottom = R.dimen.edit_text_padding_bottom_msau;
        headerTextSize = R.dimen.header_text_size_msau;
        inputFontSize = R.dimen.input_font_size_msau;
        editTextRadius = R.dimen.edit_text_radius_size_msau;
        editTextBorderWidth = R.dimen.edit_text_border_width_msau;
        grayColor = R.color.gray_msau;
        transparentColor = R.color.transparent_msau;
        blackColor = R.color.black_msau;
        placeholderColor = R.color.text_input_place_holder_color_msau;
        productNameFaRes = R.string.product_name_parsmss_fa_msau;
        productNameEnRes = R.string.product_name_parsmss_en_msau;
        FloatPageType floatPageType = FloatPageType.DIALOG;
        pageBackgroundColor = R.color.page_background_color_msau;
        logoDrawable = R.drawable.ic_ap_logo_msau;
        themeColor = R.color.bluish_cyan_msau;
        // A copy of the default theme color; setting themeColor afterwards leaves accentColor
        // unchanged.
        accentColor = themeColor;
        // The default comes from asking the numeric PIN policy for its input type, so it follows
        // that policy's definition.
        textInputType = PinPolicyConfiguration.PINCODE_NUMERIC.getTextInputType();
        // White comes from the Android platform's resources, not the SDK's own R class.
        whiteColor = android.R.color.white;
        // The icon and the logo start as the same drawable.
        iconDrawable = R.drawable.ic_ap_logo_msau;
        dateEntryType = DateEntryType.SELECTIVE;
        showBackButton = false;
        showLogo = true;
        bankNameRes = R.string.keshavarzi_bank_msau;
        // Each configuration builds its own style holders, and the fields are final, so two
        // instances never share them.
        colorStyles = new EmptyPageConfig();
        fontStyles = new PageConfigHolder();
    }
}
