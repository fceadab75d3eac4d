/*
 * Holds the thirteen views of the issuance review for whichever subclass inflates the layout and
 * finds them; it only stores what the constructor receives and does no lookup or binding of its
 * own. The fields are final and set once, so a field is null only if null was passed for it. The
 * count of observable fields goes straight to ViewDataBinding, along with the binding component
 * and the root.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The issuance review's views (fragment_promissory_note_issuance_review): the note's parties,
 * description, amount, due date, bank, recipient line and today's date, the confirmation box and
 * the accept, edit and see-draft buttons.
 */
public abstract class FragmentPromissoryNoteIssuanceReviewBinding extends ViewDataBinding {
    public final MbButton1 acceptButton;
    public final ScalableTextView amountText;
    public final ScalableTextView bankNameText;
    public final CheckBox confirmCheckBox;
    public final ScalableTextView dateText;
    public final ScalableTextView descriptionText;
    public final ScalableTextView dueDateText;
    public final MbButton1 editButton;
    public final ScalableTextView payeeNameText;
    public final ScalableTextView payerIdText;
    public final ScalableTextView payerNameText;
    public final ScalableTextView recipientText;
    public final MbButton1 seeDraftButton;

    public FragmentPromissoryNoteIssuanceReviewBinding(Object bindingComponent, View root, int localFieldCount,
            MbButton1 acceptButton, ScalableTextView amountText, ScalableTextView bankNameText, CheckBox confirmCheckBox,
            ScalableTextView dateText, ScalableTextView descriptionText, ScalableTextView dueDateText,
            MbButton1 editButton, ScalableTextView payeeNameText, ScalableTextView payerIdText,
            ScalableTextView payerNameText, ScalableTextView recipientText, MbButton1 seeDraftButton) {
        // localFieldCount sizes ViewDataBinding's table of observed fields. The view arguments are
        // stored unchanged, in the same order as the fields, so adding a view means adding both a
        // parameter and a field.
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.amountText = amountText;
        this.bankNameText = bankNameText;
        this.confirmCheckBox = confirmCheckBox;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.dueDateText = dueDateText;
        this.editButton = editButton;
        this.payeeNameText = payeeNameText;
        this.payerIdText = payerIdText;
        this.payerNameText = payerNameText;
        this.recipientText = recipientText;
        this.seeDraftButton = seeDraftButton;
    }
}
