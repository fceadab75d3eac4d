/*
 * Holds the requirements sheet's views as final fields, set once by the constructor from the views
 * a concrete binding maps. Each of the five requirements (customer, digital authentication,
 * digital signature, Sana, security) has a container, an icon and a text, so a row's three views
 * share one name stem. The help text, certificate status, divider and accept button stand apart
 * from the rows.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Views of the requirements sheet (fragment_promissory_note_help): a row (container, icon, text) per requirement, the certificate status and the accept button.
 */
public abstract class PromissoryNoteHelpBinding extends ViewDataBinding {
    public final MbButton1 acceptButton;
    public final ConstraintLayout clCustomerContainer;
    public final ConstraintLayout clDigitalAuthenticationContainer;
    public final ConstraintLayout clDigitalSignatureContainer;
    public final ConstraintLayout clSanaContainer;
    public final ConstraintLayout clSecurityContainer;
    public final ImageView ivCustomer;
    public final ImageView ivDigitalAuthentication;
    public final ImageView ivDigitalSignature;
    public final ImageView ivSana;
    public final ImageView ivSecurity;
    public final ScalableTextView txtCustomer;
    public final ScalableTextView txtDigitalAuthentication;
    public final ScalableTextView txtDigitalSignature;
    /**
     * The certificate status sits among the requirement texts in argument order but has no
     * container or icon of its own.
     */
    public final ScalableTextView txtCertStatus;
    public final ScalableTextView txtHelp;
    public final ScalableTextView txtSana;
    public final ScalableTextView txtSecurity;
    public final View view;

    /**
     * Arguments follow the field declaration order one for one, so a subclass must pass
     * txtCertStatus and txtHelp between txtDigitalSignature and txtSana, not after the rows.
     */
    public PromissoryNoteHelpBinding(Object bindingComponent, View root, int localFieldCount, MbButton1 acceptButton, ConstraintLayout clCustomerContainer, ConstraintLayout clDigitalAuthenticationContainer, ConstraintLayout clDigitalSignatureContainer, ConstraintLayout clSanaContainer, ConstraintLayout clSecurityContainer, ImageView ivCustomer, ImageView ivDigitalAuthentication, ImageView ivDigitalSignature, ImageView ivSana, ImageView ivSecurity, ScalableTextView txtCustomer, ScalableTextView txtDigitalAuthentication, ScalableTextView txtDigitalSignature, ScalableTextView txtCertStatus, ScalableTextView txtHelp, ScalableTextView txtSana, ScalableTextView txtSecurity, View view) {
        // localFieldCount is passed through as the number of observable fields the subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.clCustomerContainer = clCustomerContainer;
        this.clDigitalAuthenticationContainer = clDigitalAuthenticationContainer;
        this.clDigitalSignatureContainer = clDigitalSignatureContainer;
        this.clSanaContainer = clSanaContainer;
        this.clSecurityContainer = clSecurityContainer;
        this.ivCustomer = ivCustomer;
        this.ivDigitalAuthentication = ivDigitalAuthentication;
        this.ivDigitalSignature = ivDigitalSignature;
        this.ivSana = ivSana;
        this.ivSecurity = ivSecurity;
        this.txtCustomer = txtCustomer;
        this.txtDigitalAuthentication = txtDigitalAuthentication;
        this.txtDigitalSignature = txtDigitalSignature;
        this.txtCertStatus = txtCertStatus;
        this.txtHelp = txtHelp;
        this.txtSana = txtSana;
        this.txtSecurity = txtSecurity;
        this.view = view;
    }
}
