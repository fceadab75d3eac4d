/*
 * Abstract binding that holds the certificate screen's views in final fields; a subclass finds
 * them in the layout and passes all 28 in one constructor call. Most of them are ScalableTextView
 * labels and values; the rest are two Lottie animations, a button, a reload icon and a
 * ConstraintLayout container. No binding logic lives here, so variables and dirty tracking belong
 * to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The certificate screen's views (fragment_digital_signature_authentication), in the order
 * CertificateBinding passes them.
 */
public abstract class CertificateLayoutBinding extends ViewDataBinding {
    /**
     * The two Lottie animation views come first in the constructor. Every field is public and
     * final, so callers can read the views but never replace them.
     */
    public final LottieAnimationView animationView;
    public final LottieAnimationView animationViewCertificate;
    public final MbButton1 btnAccept;
    public final ImageView imgReload;
    public final ConstraintLayout lvCertInto;
    /**
     * Value views are paired by name with label views ending in Lbl or lbl, for example
     * txtBirthDay with txtBirthDayLbl and txtMobile with txtMobileLbl.
     */
    public final ScalableTextView txtBirthDay;
    public final ScalableTextView txtBirthDayLbl;
    public final ScalableTextView txtDate;
    public final ScalableTextView txtDateLbl;
    public final ScalableTextView txtExDate;
    public final ScalableTextView txtExDateLbl;
    public final ScalableTextView txtInfo;
    public final ScalableTextView txtIssuer;
    public final ScalableTextView txtIssuerCn;
    public final ScalableTextView txtIssuerCnLbl;
    public final ScalableTextView txtLastName;
    public final ScalableTextView txtLastNamelbl;
    public final ScalableTextView txtLastNationallbl;
    public final ScalableTextView txtMobile;
    public final ScalableTextView txtMobileLbl;
    public final ScalableTextView txtName;
    public final ScalableTextView txtNameLbl;
    public final ScalableTextView txtNationalCode;
    public final ScalableTextView txtNoData;
    public final ScalableTextView txtStatus;
    public final ScalableTextView txtStatus1;
    public final ScalableTextView txtStatusTitle;
    public final ScalableTextView txtStatuslbl;

    public CertificateLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animationView, LottieAnimationView animationViewCertificate, MbButton1 btnAccept, ImageView imgReload,
            ConstraintLayout lvCertInto, ScalableTextView txtBirthDay, ScalableTextView txtBirthDayLbl, ScalableTextView txtDate,
            ScalableTextView txtDateLbl, ScalableTextView txtExDate, ScalableTextView txtExDateLbl, ScalableTextView txtInfo,
            ScalableTextView txtIssuer, ScalableTextView txtIssuerCn, ScalableTextView txtIssuerCnLbl, ScalableTextView txtLastName,
            ScalableTextView txtLastNamelbl, ScalableTextView txtLastNationallbl, ScalableTextView txtMobile, ScalableTextView txtMobileLbl,
            ScalableTextView txtName, ScalableTextView txtNameLbl, ScalableTextView txtNationalCode, ScalableTextView txtNoData,
            ScalableTextView txtStatus, ScalableTextView txtStatus1, ScalableTextView txtStatusTitle, ScalableTextView txtStatuslbl) {
        // Twenty-three parameters share the type ScalableTextView, so swapping two of them
        // compiles and puts text in the wrong view; the parameters follow the alphabetical order
        // of the field names. localFieldCount passes straight to ViewDataBinding, and no view is
        // checked for null, so a missing view shows up only when its field is first used.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.animationViewCertificate = animationViewCertificate;
        this.btnAccept = btnAccept;
        this.imgReload = imgReload;
        this.lvCertInto = lvCertInto;
        this.txtBirthDay = txtBirthDay;
        this.txtBirthDayLbl = txtBirthDayLbl;
        this.txtDate = txtDate;
        this.txtDateLbl = txtDateLbl;
        this.txtExDate = txtExDate;
        this.txtExDateLbl = txtExDateLbl;
        this.txtInfo = txtInfo;
        this.txtIssuer = txtIssuer;
        this.txtIssuerCn = txtIssuerCn;
        this.txtIssuerCnLbl = txtIssuerCnLbl;
        this.txtLastName = txtLastName;
        this.txtLastNamelbl = txtLastNamelbl;
        this.txtLastNationallbl = txtLastNationallbl;
        this.txtMobile = txtMobile;
        this.txtMobileLbl = txtMobileLbl;
        this.txtName = txtName;
        this.txtNameLbl = txtNameLbl;
        this.txtNationalCode = txtNationalCode;
        this.txtNoData = txtNoData;
        this.txtStatus = txtStatus;
        this.txtStatus1 = txtStatus1;
        this.txtStatusTitle = txtStatusTitle;
        this.txtStatuslbl = txtStatuslbl;
    }
}
