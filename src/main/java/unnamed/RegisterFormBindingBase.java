/*
 * Holds one final reference per view of the create-login form, fixed at construction, so screen
 * code reaches the views directly instead of looking them up by id. The class is abstract, so only
 * a subclass creates it, passing the found views and its count of observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.PasswordEditText;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the create-login form (fragment_create_login): national code, phone, username, password and its confirmation, the foreigners switch, the biometric line and the submit button.
 */
public abstract class RegisterFormBindingBase extends ViewDataBinding {
    public final MbButton1 btnSubmit;
    public final Flow cfShahkarInputContainer;
    public final ConstraintLayout clForeigners;
    public final PasswordEditText edtConfirmPassword;
    public final PasswordEditText edtPassword;
    public final MbEditText1 edtUsername;
    public final Guideline g1;
    public final Guideline g2;
    public final ImageView ivDialogIcon;
    public final MbEditText1 registerNationalCodeInput;
    public final MbEditText1 registerPhoneNumberInput;
    public final SwitchButton switchFavorite;
    public final TextView txtBiometric;
    public final ScalableTextView txtShahkarTitle;

    /**
     * The arguments are positional, and several share a type: three MbEditText1, two
     * PasswordEditText and two Guideline. A subclass that passes them in the wrong order still
     * compiles but binds the wrong view.
     */
    public RegisterFormBindingBase(Object bindingComponent, View root, int localFieldCount, MbButton1 btnSubmit, Flow cfShahkarInputContainer, ConstraintLayout clForeigners, PasswordEditText edtConfirmPassword, PasswordEditText edtPassword, MbEditText1 edtUsername, Guideline g1, Guideline g2, ImageView ivDialogIcon, MbEditText1 registerNationalCodeInput, MbEditText1 registerPhoneNumberInput, SwitchButton switchFavorite, TextView txtBiometric, ScalableTextView txtShahkarTitle) {
        // localFieldCount tells ViewDataBinding how many observable fields to track. It is passed
        // through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cfShahkarInputContainer = cfShahkarInputContainer;
        this.clForeigners = clForeigners;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
        this.g1 = g1;
        this.g2 = g2;
        this.ivDialogIcon = ivDialogIcon;
        this.registerNationalCodeInput = registerNationalCodeInput;
        this.registerPhoneNumberInput = registerPhoneNumberInput;
        this.switchFavorite = switchFavorite;
        this.txtBiometric = txtBiometric;
        this.txtShahkarTitle = txtShahkarTitle;
    }
}
