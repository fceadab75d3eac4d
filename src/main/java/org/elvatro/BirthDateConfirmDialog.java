/*
 * Dialog that shows a birth date from an IssueCertInfo and asks the user to confirm it or go back.
 * The constructor inflates the layout and binds its three views. showBirthDate must then be called
 * to fill in the date and attach the button actions. Both buttons dismiss the dialog and report
 * the choice to the listener.
 */
package org.elvatro;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

public final class BirthDateConfirmDialog extends Dialog  {
    
    /**
     * Assigned only when all three required views are found; otherwise the constructor throws
     * before it completes.
     */
    public final DialogBirthDateConfirmBinding binding;
    
    public BirthDateConfirmDialog(IssueCertInfoFirstStepActivity context) {
      super(context);
      
      View root = getLayoutInflater().inflate(R.layout.dialog_birth_date_confirm_msau, null, false);
      // id always holds the view currently being looked up, so the exception at the end names the
      // first one that is missing.
      int id = R.id.back;
      CustomBackButton backButton = (CustomBackButton) ViewBindings.findChildViewById(root, id);
      if (backButton != null) {
        id = R.id.birth_date_tv;
        TextView birthDateText = (TextView) ViewBindings.findChildViewById(root, id);
        if (birthDateText != null) {
          id = R.id.confirm;
          CustomButton confirmButton = (CustomButton) ViewBindings.findChildViewById(root, id);
          if (confirmButton != null) {
            binding = new DialogBirthDateConfirmBinding((RelativeLayout) root, birthDateText, backButton, confirmButton);
            // The no-title feature is requested before setContentView, as Android requires for
            // window features.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getWindow() != null) {
              // A transparent window background lets the layout's own background show. The width
              // fills the screen and the height wraps the content.
              getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
              getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            setContentView(binding.rootLayout);
            setCancelable(true);
            return;
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final void showBirthDate(IssueCertInfo model, IUIUtil.OnClickListener listener)  {
        try {
            // Numbers are not zero-padded: year 1370, month 5 and day 9 give "1370 / 5 / 9".
            String displayText = String.valueOf(model.getBirthYear())
                    .concat(" / ")
                    .concat(String.valueOf(model.getBirthMonth()))
                    .concat(" / ")
                    .concat(String.valueOf(model.getBirthDayOfMonth()));

            SpannableString spannableString = new SpannableString(displayText);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, displayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Each slash gets its own gray span on top of the black one; in "1370 / 5 / 9" these
            // are positions 5 and 9.
            for (int i = 0; i < displayText.length(); i++) {
                if (displayText.charAt(i) == '/') {
                    spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.birthDateText.setText(spannableString);

            // Dismisses the dialog before calling back, then sends OK_PERFORMED with null
            // payloads.
            binding.confirmButton.setOnClickListener(v -> {
               dismiss();
               listener.onResult(new DialogResult(UserDialogActionType.OK_PERFORMED,null),null);
            });

            binding.backButton.setOnClickListener(v -> {
               dismiss();
               listener.onResult(new DialogResult(UserDialogActionType.CANCEL_PERFORMED,null),null);
            });
        } catch (Exception exception) {
            Factory.getLogger().error("BirthDateConfirmDialog", exception);
        }
    }
}
