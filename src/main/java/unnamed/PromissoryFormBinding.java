/*
 * Data-binding holder for a form layout made of seven text inputs, a submit button and a title
 * text. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view reference in a public final field that callers read
 * directly. The class is abstract, so a concrete subclass supplies the binding behaviour. Nothing
 * in this class says what each input holds; they are named only by position.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class PromissoryFormBinding extends ViewDataBinding {
    public final MbButton1 submitButton;
    public final MbEditText1 firstInput;
    public final MbEditText1 secondInput;
    public final MbEditText1 thirdInput;
    public final MbEditText1 fourthInput;
    public final MbEditText1 fifthInput;
    public final MbEditText1 sixthInput;
    public final MbEditText1 seventhInput;
    public final ScalableTextView titleText;

    public PromissoryFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 MbButton1 submitButton, MbEditText1 firstInput, MbEditText1 secondInput,
                                 MbEditText1 thirdInput, MbEditText1 fourthInput, MbEditText1 fifthInput,
                                 MbEditText1 sixthInput, MbEditText1 seventhInput, ScalableTextView titleText) {
        // ViewDataBinding must be set up before the view fields. localFieldCount is the number of
        // observable local fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        // The fields are assigned in the same order as the parameters, so each view lands in the
        // field of the same position.
        this.titleText = titleText;
    }
}
