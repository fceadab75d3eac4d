package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.AmountEditText;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;

/**
 * The amount-for-bank form's views (fragment_select_amount_for_bank): the amount with its info
 * button, the location with its postal-code button, the accept button and the motion layout that
 * runs the entrance.
 */
public abstract class FragmentSelectAmountForBankBinding extends ViewDataBinding {
    public final MbButton1 acceptButton;
    public final AmountEditText amountEditText;
    public final ImageView infoButton;
    public final MbEditText1 locationEditText;
    public final ImageView locationIconButton;
    public final MotionLayout motionLayout;

    public FragmentSelectAmountForBankBinding(Object bindingComponent, View root, int localFieldCount,
            MbButton1 acceptButton, AmountEditText amountEditText, ImageView infoButton, MbEditText1 locationEditText,
            ImageView locationIconButton, MotionLayout motionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.amountEditText = amountEditText;
        this.infoButton = infoButton;
        this.locationEditText = locationEditText;
        this.locationIconButton = locationIconButton;
        this.motionLayout = motionLayout;
    }
}
