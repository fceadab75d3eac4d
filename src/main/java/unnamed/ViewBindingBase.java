/*
 * Base class that holds the inquiry screen's bound views as public final fields. The generated
 * binding passes them in once through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.AmountEditText;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The guarantee issuer inquiry's views (fragment_guarantee_issuer_inquiry): the issuer's national
 * code, the promissory id, the address with its postal-code button and the accept button, in a
 * scroll view. Parameters follow the order in which the binding passes its views.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    /**
     * Public and final: fragments read these views directly, and they do not change after
     * construction.
     */
    public final MbButton1 acceptButton;
    public final MbEditText1 nationalCodeInput;
    public final MbEditText1 promissoryIdInput;
    /**
     * The address field is an AmountEditText, unlike the two MbEditText1 inputs above it.
     */
    public final AmountEditText addressInput;
    public final ImageView addressPickerButton;
    public final NestedScrollView scrollView;
    public final ScalableTextView txtIssuerTitle;
    public final ScalableTextView txtTitle;
    public final View view7;

    /**
     * Every view must be passed in the binding's order. Swapping two views of the same type would
     * bind them to the wrong fields without any error.
     */
    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount, MbButton1 acceptButton,
            MbEditText1 nationalCodeInput, MbEditText1 promissoryIdInput, AmountEditText addressInput,
            ImageView addressPickerButton, NestedScrollView scrollView, ScalableTextView txtIssuerTitle,
            ScalableTextView txtTitle, View view7) {
        // Must come first; ViewDataBinding keeps the component and root and sizes its
        // observed-field tracking from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        // These assignments only store the views; no listeners, texts or states are set here.
        this.acceptButton = acceptButton;
        this.nationalCodeInput = nationalCodeInput;
        this.promissoryIdInput = promissoryIdInput;
        this.addressInput = addressInput;
        this.addressPickerButton = addressPickerButton;
        this.scrollView = scrollView;
        this.txtIssuerTitle = txtIssuerTitle;
        this.txtTitle = txtTitle;
        this.view7 = view7;
    }
}
