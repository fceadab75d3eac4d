/*
 * Shows a dialog that lets the user pick the upper-case or lower-case form of a national card
 * serial. The constructor calls bindViews, which inflates the layout, checks every required view,
 * sets up the window and wires the back button to dismiss. showSerialOptions must then be called
 * to fill the two radio buttons and to attach the confirm handler. That handler hands the chosen
 * text to the caller's listener.
 */
package org.elvatro;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.ui.DialogResult;

public final class NationalCardSerialConfirmDialog extends Dialog {
    /**
     * Not final because it is assigned in bindViews and not in the constructor; it is null until
     * bindViews succeeds.
     */
    public NationalCardSerialConfirmBinding binding;

    public NationalCardSerialConfirmDialog(IssueCertInfoFirstStepActivity activity) {
        super(activity);
        bindViews();
    }

    public final void bindViews() {
        View view = getLayoutInflater().inflate(R.layout.dialog_national_card_serial_confirm_msau, null, false);
        // id follows the lookup in progress, so the exception at the end names the first missing
        // view.
        int id = R.id.back;
        CustomBackButton back = ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.confirm;
            CustomButton confirm = ViewBindings.findChildViewById(view, id);
            if (confirm != null) {
                id = R.id.lower_case;
                RadioButton lowerCase = ViewBindings.findChildViewById(view, id);
                if (lowerCase != null) {
                    id = R.id.radio_group;
                    RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
                    if (radioGroup != null) {
                        id = R.id.upper_case;
                        RadioButton upperCase = ViewBindings.findChildViewById(view, id);
                        if (upperCase != null) {
                            binding = new NationalCardSerialConfirmBinding((RelativeLayout) view, back, confirm, lowerCase, radioGroup, upperCase);

                            // Must come before setContentView, because Android rejects window
                            // feature requests once content has been added.
                            requestWindowFeature(Window.FEATURE_NO_TITLE);

                            if (getWindow() != null) {
                                // A transparent window background lets only the layout's own shape
                                // show.
                                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // Full width, and only as tall as the content.
                                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }

                            setContentView(binding.root);
                            setCancelable(true);

                            // Back only dismisses; the listener is not told about the cancel.
                            binding.back.setOnClickListener(v -> dismiss());
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Until this is called, confirm has no click handler.
     */
    public final void showSerialOptions(String serial, IUIUtil.OnClickListener onClickListener) {

        // A failure here, such as a null serial throwing on toUpperCase, is logged and leaves
        // confirm with no handler.
        try{
            // For serial "ab12C" the buttons read "AB12C" and "ab12c".
            binding.upperCase.setText(serial.toUpperCase());
            binding.lowerCase.setText(serial.toLowerCase());

            binding.confirm.setOnClickListener(v -> {
                // With nothing chosen, a toast asks for a choice and the dialog stays open.
                if (!binding.upperCase.isChecked() && !binding.lowerCase.isChecked()) {
                    Toast.makeText(getContext(), getContext().getString(R.string.select_one_of_the_serials_msau), Toast.LENGTH_SHORT).show();
                    return;
                }

                dismiss();
                // The action type is null; the caller gets only the chosen text in the extra.
                DialogResult result = new DialogResult(null, null);

                // The radio group allows one checked button, so anything that is not the
                // upper-case button means lower-case was chosen.
                if (binding.radioGroup.getCheckedRadioButtonId() == binding.upperCase.getId()) {
                    result.setExtra(binding.upperCase.getText().toString());
                } else {
                    result.setExtra(binding.lowerCase.getText().toString());
                }
                onClickListener.onResult(result, null);
            });
        }catch (Exception e){
            Factory.getLogger().error("NationalCardSerialConfirmDialog", e);
        }
    }
}
