package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;

/**
 * The receiver form's views (fragment_promissory_note_receiver_info): the receiver's mobile,
 * national code and full name, the due date with its on-demand switch, the description, the
 * accept button and the motion layout that runs the entrance.
 */
public abstract class FragmentPromissoryNoteReceiverInfoBinding extends ViewDataBinding {
    public final MbButton1 acceptButton;
    public final MbEditText1 description;
    public final MbEditText1 endDate;
    public final MbEditText1 fullName;
    public final MbEditText1 mobile;
    public final MotionLayout motionLayout;
    public final MbEditText1 nationalCode;
    public final SwitchCompat switchButton;

    public FragmentPromissoryNoteReceiverInfoBinding(Object bindingComponent, View root, int localFieldCount,
            MbButton1 acceptButton, MbEditText1 description, MbEditText1 endDate, MbEditText1 fullName,
            MbEditText1 mobile, MotionLayout motionLayout, MbEditText1 nationalCode, SwitchCompat switchButton) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.description = description;
        this.endDate = endDate;
        this.fullName = fullName;
        this.mobile = mobile;
        this.motionLayout = motionLayout;
        this.nationalCode = nationalCode;
        this.switchButton = switchButton;
    }
}
