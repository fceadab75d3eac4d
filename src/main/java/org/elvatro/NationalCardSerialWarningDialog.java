/*
 * Shows a dialog with a national card serial and lets the user go back or confirm it. The
 * constructor inflates the layout, checks the required views, removes the title, makes the window
 * full width with a transparent background and sets the content. showWarning then puts in the
 * serial and wires both buttons. Each button closes the dialog and reports a cancel or an OK
 * result to the caller's listener.
 */
package org.elvatro;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

public final class NationalCardSerialWarningDialog extends Dialog {
    /**
     * Final because it is assigned on the only constructor path that does not throw.
     */
    public final NationalCardSerialWarningBinding binding;

    public NationalCardSerialWarningDialog(IssueCertInfoFirstStepActivity activity) {
        super(activity);
        View view = getLayoutInflater().inflate(R.layout.dialog_national_card_serial_warning_msau, null, false);
        // id holds the view being looked up, so the exception names the first missing one.
        int id = R.id.back;
        CustomBackButton back = ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.confirm;
            CustomButton confirm = ViewBindings.findChildViewById(view, id);
            if (confirm != null) {
                id = R.id.serial;
                TextView serial = ViewBindings.findChildViewById(view, id);
                if (serial != null) {
                    binding = new NationalCardSerialWarningBinding((RelativeLayout) view, serial, back, confirm);

                    // Comes before setContentView, because Android does not allow window features
                    // to be requested after content is set.
                    requestWindowFeature(Window.FEATURE_NO_TITLE);

                    if (getWindow() != null) {
                        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                    setContentView(binding.root);
                    setCancelable(true);
                    // Skips the missing-view exception on success.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Until this is called, neither button has a click handler and the serial text is empty.
     */
    public final void showWarning(String serial, IUIUtil.OnClickListener onClickListener) {
        binding.serial.setText(serial);

        binding.back.setOnClickListener(v -> {
            // Dismisses before notifying, so the listener runs with the dialog already closed.
            dismiss();
            onClickListener.onResult(new DialogResult(UserDialogActionType.CANCEL_PERFORMED, null), null);
        });

        binding.confirm.setOnClickListener(v -> {
            dismiss();
            // Confirm reports OK_PERFORMED, while back reports CANCEL_PERFORMED.
            onClickListener.onResult(new DialogResult(UserDialogActionType.OK_PERFORMED, null), null);
        });
    }
}
