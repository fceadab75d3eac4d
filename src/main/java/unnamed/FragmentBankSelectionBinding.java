package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.AmountEditText;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;

/**
 * The bank promissory note form's views (fragment_bank_selection): the amount, the payment place
 * with its postal-code button, the accept button and the motion layout that runs the entrance.
 */
public abstract class FragmentBankSelectionBinding extends ViewDataBinding {
    public final MbButton1 acceptButton;
    public final MbEditText1 addressEditText;
    public final AmountEditText amountEditText;
    public final ImageView infoButton;
    public final MotionLayout motionLayout;

    public FragmentBankSelectionBinding(Object bindingComponent, View root, int localFieldCount, MbButton1 acceptButton,
            MbEditText1 addressEditText, AmountEditText amountEditText, ImageView infoButton, MotionLayout motionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.addressEditText = addressEditText;
        this.amountEditText = amountEditText;
        this.infoButton = infoButton;
        this.motionLayout = motionLayout;
    }
}
