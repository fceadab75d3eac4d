package org.elvatro.mss.msau.sdk.android;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import org.elvatro.EkycState;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.ui.config.types.DateEntryType;
import org.elvatro.mss.msau.sdk.android.ui.config.types.FloatPageType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.config.RetryOnNetworkErrorsConfig;

/**
 * The Builder class for MSAU
 */
@SuppressWarnings("unused")
public class MsauBuilder {
    private final Context context;
    /**
     * One EkycState per builder. Every setter mutates this same instance without synchronization,
     * so concurrent calls on one builder can interleave their writes.
     */
    private final EkycState appConfiguration;


    /**
     * The session UiConfiguration is created before any setter can run. The UI setters dereference
     * appConfiguration.session without a null check, so without this line each of them would throw
     * NullPointerException. The context is stored as given; null is not rejected here.
     */
    public MsauBuilder(Context context) {
        this.context = context;
        appConfiguration = new EkycState();
        appConfiguration.session = new UiConfiguration();
    }

    /**
     * Creates an object of MSAU with all user provided configurations.
     *
     * @param applicationContext The application context.
     * @return The created object of MSAU.
     * @throws MSAUSDKException If the MSAU object could not be created.
     */
    public MSAU build(Context applicationContext) throws MSAUSDKException {
        // Hands over the builder's own EkycState instance; no copy is made here. Calling build
        // twice gives both MSAU objects the same instance, and setters called after build still
        // write into the object already handed over. The applicationContext argument is passed on,
        // not the Context given to the constructor.
        return new MSAU(applicationContext, appConfiguration);
    }

    /**
     * Whether to show cost details in cost dialog.
     *
     * @param state Display cost details in cost dialog.
     */
    public MsauBuilder displayCostDetail(final boolean state) {
        final UiConfiguration configuration = appConfiguration.session;
        // Each setter writes its own field and none reads another, so the order of calls to
        // different setters does not matter. Calling the same setter twice keeps only the last
        // value. This flag is stored in showLogo; keep that pairing if either name changes.
        configuration.showLogo = state;
        return this;
    }

    /**
     * Sets the background color of back button.
     *
     * @param colorResId Background color of back button.
     */
    public MsauBuilder setBackButtonBackgroundColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        // Resource-id setters store the raw int only. Nothing here checks that the id exists or
        // has the annotated type, so a wrong id shows up only when the UI resolves it. @ColorRes
        // and @DimenRes are lint checks, not runtime checks.
        configuration.backButtonBackgroundColor = colorResId;
        return this;
    }

    /**
     * Sets the border color of back button.
     *
     * @param colorResId the border color of back button.
     */
    public MsauBuilder setBackButtonBorderColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.backButtonBorderColor = colorResId;
        return this;
    }

    /**
     * Sets the text color of back button.
     *
     * @param colorResId the text color of back button.
     */
    public MsauBuilder setBackButtonTextColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.backButtonTextColor = colorResId;
        return this;
    }

    /**
     * Sets the background color of next button in the bottom of page.
     *
     * @param colorResId the background color of next button in the bottom of page.
     */
    public MsauBuilder setButtonBackgroundColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.buttonBackgroundColor = colorResId;
        return this;
    }

    /**
     * Sets the border color of next button.
     *
     * @param colorResId the border color of next button.
     */
    public MsauBuilder setButtonBorderColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.buttonBorderColor = colorResId;
        return this;
    }

    /**
     * Sets the custom resource id for border width of buttons.
     *
     * @param dimenResId The dimension resource ID.
     */
    public MsauBuilder setButtonBorderWidthDimenResId(final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        // Unlike the EditText dimension setters, this parameter and
        // setButtonCornerRadiusDimenResId's carry no @DimenRes, so lint does not check the ids
        // callers pass in.
        configuration.buttonBorderWidth = dimenResId;
        return this;
    }

    /**
     * Sets the custom resource id for corner radius of buttons.
     *
     * @param dimenResId The dimension resource ID.
     */
    public MsauBuilder setButtonCornerRadiusDimenResId(final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.buttonRadius = dimenResId;
        return this;
    }

    /**
     * Sets the font path for button.
     *
     * @param fontAssetPath the font path for button.
     */
    public MsauBuilder setButtonFontAssetPath(final String fontAssetPath) {
        final UiConfiguration configuration = appConfiguration.session;
        // The path is stored as given. Null or empty input is not rejected here and replaces any
        // earlier value.
        configuration.fontPath = fontAssetPath;
        return this;
    }

    /**
     * Sets the text color of next button.
     *
     * @param colorResId the text color of next button.
     */
    public MsauBuilder setButtonTextColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.buttonTextColor = colorResId;
        return this;
    }

    /**
     * Sets the custom resource id for button text size.
     *
     * @param dimenResId The dimension resource id.
     */
    public MsauBuilder setButtonTextSizeResId(@DimenRes final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.buttonTextSize = dimenResId;
        return this;
    }

    /**
     * Sets the date entry format.
     *
     * @param dateEntryType the date entry format.
     */
    public MsauBuilder setDateEntryType(final DateEntryType dateEntryType) {
        final UiConfiguration configuration = appConfiguration.session;
        // A null DateEntryType is stored as is and replaces any earlier choice.
        configuration.dateEntryType = dateEntryType;
        return this;
    }

    /**
     * Sets the background color of EditText.
     *
     * @param colorResId the background color of EditText.
     */
    public MsauBuilder setEditTextBackgroundColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        // Field name and setter subject differ. This is the only setter in the builder that writes
        // transparentColor, just as blackColor, grayColor, placeholderColor, boldFontPath and
        // accentColor each have one writer below.
        configuration.transparentColor = colorResId;
        return this;
    }

    /**
     * Sets the border color of EditText.
     *
     * @param colorResId the border color of EditText.
     */
    public MsauBuilder setEditTextBorderColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.blackColor = colorResId;
        return this;
    }

    /**
     * Sets the edit text border width.
     *
     * @param dimenResId The edit text border width.
     */
    public MsauBuilder setEditTextBorderWidthDimenResId(@DimenRes final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.editTextBorderWidth = dimenResId;
        return this;
    }

    /**
     * Sets the text color of EditText.
     *
     * @param colorResId the text color of EditText.
     */
    public MsauBuilder setEditTextColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.grayColor = colorResId;
        return this;
    }

    /**
     * Sets the edit text border corner radius.
     *
     * @param dimenResId The edit text border corner radius.
     */
    public MsauBuilder setEditTextCornerRadiusDimenResId(@DimenRes final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.editTextRadius = dimenResId;
        return this;
    }

    /**
     * Sets the edittext cursor color.
     *
     * @param colorResId The edittext cursor color.
     */
    public MsauBuilder setEditTextCursorColor(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.placeholderColor = colorResId;
        return this;
    }

    /**
     * Sets the font path for EditText.
     *
     * @param fontAssetPath the font path for EditText.
     */
    public MsauBuilder setEditTextFontAssetPath(final String fontAssetPath) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.boldFontPath = fontAssetPath;
        return this;
    }

    /**
     * Sets the padding bottom for EditText.
     *
     * @param dimenResId The padding bottom for EditText.
     */
    public MsauBuilder setEditTextPaddingBottomDimenResId(@DimenRes final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.editTextPaddingBottom = dimenResId;
        return this;
    }

    /**
     * Sets the padding top for EditText.
     *
     * @param dimenResId The padding top for EditText.
     */
    public MsauBuilder setEditTextPaddingTopDimenResId(@DimenRes final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.editTextPaddingTop = dimenResId;
        return this;
    }

    /**
     * Sets the custom resource id for edit text size.
     *
     * @param dimenResId The dimension resource id.
     */
    public MsauBuilder setEditTextSizeResId(@DimenRes final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.inputFontSize = dimenResId;
        return this;
    }

    /**
     * Sets the focus color of EditText.
     *
     * @param colorResId the focus color of EditText.
     */
    public MsauBuilder setFocusedEditTextBorderColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.accentColor = colorResId;
        return this;
    }

    /**
     * Sets the text color of header.
     *
     * @param colorResId the text color of header.
     */
    public MsauBuilder setHeaderTextColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        // The header colour goes to titleTextColorAlt, while setTitleTextColorResId writes
        // titleTextColor. The two setters do not overlap.
        configuration.titleTextColorAlt = colorResId;
        return this;
    }

    /**
     * Sets the custom resource id for header text size.
     *
     * @param dimenResId The dimension resource id.
     */
    public MsauBuilder setHeaderTextSizeResId(@DimenRes final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.headerTextSize = dimenResId;
        return this;
    }

    /**
     * Display the `in-person` office visible on the page or not.
     *
     * @param isInPersonOfficesVisible The flag to enable/disable in-person status, true means enable.
     */
    public MsauBuilder setInPersonOfficesVisible(final boolean isInPersonOfficesVisible) {
        final EkycState generalConfigData = appConfiguration;
        // Written on the top-level EkycState, not on its session, into backEnabled. No other
        // setter here touches that field.
        generalConfigData.backEnabled = isInPersonOfficesVisible;
        return this;
    }

    /**
     * Sets the string resource id for Issued at.
     *
     * @param stringResId The String resource id for Issued at.
     */
    public MsauBuilder setIssuedAtStringResId(final Integer stringResId) {
        final UiConfiguration configuration = appConfiguration.session;
        // The parameter is a boxed Integer, so null reaches this assignment. If the target field
        // is a primitive int, unboxing throws NullPointerException here. The same applies to the
        // other Integer-taking setters.
        configuration.bankNameRes = stringResId;
        return this;
    }

    /**
     * Sets the resource id of logo.
     *
     * @param drawableResId The drawable resource id.
     */
    public MsauBuilder setLogoDrawableResId(final @DrawableRes Integer drawableResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.logoDrawable = drawableResId;
        return this;
    }

    /**
     * Registration page title setting. This setting has no effect.
     *
     * @param titleStringResId The page title string resource id.
     */
    public MsauBuilder setOneStepRegistrationPageTitleResId(final @StringRes Integer titleStringResId) {
        // The argument is discarded and no field is written. Returning this keeps the call usable
        // inside a chain.
        return this;
    }

    /**
     * Sets the page background color.
     *
     * @param colorResId the page background color.
     */
    public MsauBuilder setPageBackgroundResId(final @ColorRes Integer colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.pageBackgroundColor = colorResId;
        return this;
    }

    /**
     * Pin code page type setting. This setting has no effect.
     *
     * @param pinPageType Type of pin code page.
     */
    public MsauBuilder setPinCodePageType(final FloatPageType pinPageType) {
        return this;
    }

    /**
     * Sets the resource id of latin product name.
     *
     * @param stringResId The String resource id of product name (latin).
     */
    public MsauBuilder setProductNameEnStringResId(final @StringRes Integer stringResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.productNameEnRes = stringResId;
        return this;
    }

    /**
     * Sets the resource id of persian product name.
     *
     * @param stringResId The String resource id of product name (persian).
     */
    public MsauBuilder setProductNameFaStringResId(final @StringRes Integer stringResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.productNameFaRes = stringResId;
        return this;
    }

    /**
     * Registration page OK button text setting. This setting has no effect.
     *
     * @param OKButtonTextStringResId The OK button text string resource id.
     */
    public MsauBuilder setRegistrationPageOKButtonTextResId(final @StringRes Integer OKButtonTextStringResId) {
        return this;
    }

    /**
     * Display the `remote` issue visible on the page or not.
     *
     * @param isRemotelyIssueVisible The flag to enable/disable the remote status, true means enable.
     */
    public MsauBuilder setRemotelyIssueVisible(final boolean isRemotelyIssueVisible) {
        final EkycState generalConfigData = appConfiguration;
        // Top-level EkycState field cancelable. Only this setter writes it.
        generalConfigData.cancelable = isRemotelyIssueVisible;
        return this;
    }


    /**
     * Retry on network errors setting. This setting has no effect.
     *
     * @param config Indicates which network issues should be repeated.
     */
    public MsauBuilder setRetryOnNetworkErrorsConfig(final RetryOnNetworkErrorsConfig config) {
        return this;
    }

    /**
     * Sets the secondary color.
     *
     * @param colorResId the secondary color.
     */
    public MsauBuilder setSecondaryColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        // The secondary colour is stored in buttonColor, which is separate from
        // buttonBackgroundColor set by setButtonBackgroundColorResId.
        configuration.buttonColor = colorResId;
        return this;
    }

    /**
     * System alert permission setting. This setting has no effect.
     *
     * @param shouldShow shows info alert for user.
     */
    public MsauBuilder setShowSystemAlertPermission(final boolean shouldShow) {
        return this;
    }

    /**
     * Sets the flag of showing to be signed pdf files externally or in the sdk.
     *
     * @param openPdfExternally opens pdf file in external app if possible.
     */
    public MsauBuilder setShowToBeSignPdfExternally(final boolean openPdfExternally) {
        final EkycState generalConfigData = appConfiguration;
        // Top-level EkycState field completed. Only this setter writes it.
        generalConfigData.completed = openPdfExternally;
        return this;
    }

    /**
     * Sets the splash color of SDK.
     *
     * @param colorResId the splash color of MSAU.
     */
    public MsauBuilder setSplashColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        // The splash colour is stored in whiteColor. Only this setter writes it.
        configuration.whiteColor = colorResId;
        return this;
    }

    /**
     * Sets the resource id of splash icon drawable.
     *
     * @param drawableResId The SDK splash icon drawable resource id.
     */
    public MsauBuilder setSplashLogoResId(@DrawableRes final int drawableResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.iconDrawable = drawableResId;
        return this;
    }

    /**
     * Sets the title text view color.
     *
     * @param colorResId The title text view color.
     */
    public MsauBuilder setTitleTextColorResId(@ColorRes final int colorResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.titleTextColor = colorResId;
        return this;
    }

    /**
     * Sets the custom resource id for title text size.
     *
     * @param dimenResId The dimension resource id.
     */
    public MsauBuilder setTitleTextSizeResId(@DimenRes final int dimenResId) {
        final UiConfiguration configuration = appConfiguration.session;
        configuration.titleTextSize = dimenResId;
        return this;
    }

    /**
     * Title font path setting. This setting has no effect.
     *
     * @param fontAssetPath The font path for title of pages.
     */
    public MsauBuilder setTitleTextViewFontAssetPath(final String fontAssetPath) {
        return this;
    }

    /**
     * Sets whether the user's email address is required.
     *
     * @param privacy The flag that makes the email address required, true means required.
     */
    public MsauBuilder setUserEmailAddressRequired(final boolean privacy) {
        final UiConfiguration configuration = appConfiguration.session;
        // The flag passed as privacy ends up in showBackButton. Only this setter writes that
        // field.
        configuration.showBackButton = privacy;
        return this;
    }


    /**
     * Display the human physical image visible on the page or not.
     *
     * @param isPhysicalImageVisible The flag to enable/disable personal physical image, true means enable.
     */
    public MsauBuilder showHumanPhysicalSignature(final boolean isPhysicalImageVisible) {
        final EkycState generalConfigData = appConfiguration;
        // Top-level EkycState field loading. Only this setter writes it.
        generalConfigData.loading = isPhysicalImageVisible;
        return this;
    }

    /**
     * Splash activity setting. This setting has no effect.
     *
     * @param activity The activity which would come up to user while SDK is initializing.
     */

    public MsauBuilder showSplashWhileInitializing(final Activity activity) {
        // The Activity is neither stored nor used, so the builder keeps no reference to it.
        return this;
    }
}
