/*
 * Keeps the views of the wage payment sheet in final fields for a subclass that inflates the
 * layout and finds them; nothing here looks views up or binds data. The loading overlay is held as
 * its own binding, CustomviewLoadingBinding, rather than as a view, so callers reach its views
 * through that object. This class keeps the amounts, titles and card fields as separate fields and
 * links none of them to another.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ExpireDateEditText;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;

/**
 * The wage payment sheet's views (fragment_promissory_note_wage_payment): title and description,
 * the wage, tax, sitad and total amounts with their titles, the card fields, the two buttons and
 * the loading overlay.
 */
public abstract class FragmentPromissoryNoteWagePaymentBinding extends ViewDataBinding {
    public final MbButton1 btnAcceptAndPay;
    public final MbButton1 btnDynamicPass;
    public final MbEditText1 etCardNumber;
    public final MbEditText1 etCardPassword;
    public final MbEditText1 etCvv;
    public final ExpireDateEditText etExpireDate;
    public final CustomviewLoadingBinding loadingLayout;
    public final TextView tvDescription;
    public final TextView tvSitadAmount;
    public final TextView tvSitadAmountTitle;
    public final TextView tvTaxAmount;
    public final TextView tvTaxAmountTitle;
    public final TextView tvTitle;
    public final TextView tvTotalAmount;
    public final TextView tvWageAmount;
    public final TextView tvWageAmountTitle;

    public FragmentPromissoryNoteWagePaymentBinding(Object bindingComponent, View root, int localFieldCount,
            MbButton1 btnAcceptAndPay, MbButton1 btnDynamicPass, MbEditText1 etCardNumber, MbEditText1 etCardPassword,
            MbEditText1 etCvv, ExpireDateEditText etExpireDate, CustomviewLoadingBinding loadingLayout,
            TextView tvDescription, TextView tvSitadAmount, TextView tvSitadAmountTitle, TextView tvTaxAmount,
            TextView tvTaxAmountTitle, TextView tvTitle, TextView tvTotalAmount, TextView tvWageAmount,
            TextView tvWageAmountTitle) {
        // The views arrive in the same order as the fields and are stored as passed, so a null
        // argument leaves a null field. localFieldCount only goes to ViewDataBinding, which uses
        // it to size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.btnAcceptAndPay = btnAcceptAndPay;
        this.btnDynamicPass = btnDynamicPass;
        this.etCardNumber = etCardNumber;
        this.etCardPassword = etCardPassword;
        this.etCvv = etCvv;
        this.etExpireDate = etExpireDate;
        this.loadingLayout = loadingLayout;
        this.tvDescription = tvDescription;
        this.tvSitadAmount = tvSitadAmount;
        this.tvSitadAmountTitle = tvSitadAmountTitle;
        this.tvTaxAmount = tvTaxAmount;
        this.tvTaxAmountTitle = tvTaxAmountTitle;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWageAmount = tvWageAmount;
        this.tvWageAmountTitle = tvWageAmountTitle;
    }
}
