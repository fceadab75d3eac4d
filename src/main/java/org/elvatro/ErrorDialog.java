/*
 * Builds a non-cancelable error dialog from a layout whose five child views are bound once, in the
 * constructor. Callers then configure it with showError and display it themselves, because
 * showError does not call show(). showError stores the listener and the retry flag that the click
 * handlers read later. The retry button dismisses the dialog and reports RETRY or
 * CANCEL_PERFORMED. The exit button dismisses the dialog, broadcasts a finish request, reports an
 * ERROR_OCCURRED session status and then CANCEL_PERFORMED.
 */
package org.elvatro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

public final class ErrorDialog extends Dialog {
   public boolean retryEnabled;
   public IUIUtil.OnClickListener listener;
   public ErrorDialogBinding binding;

   public ErrorDialog(Context context) {
      super(context);
      this.retryEnabled = false;
      // Binding happens here so that binding is non-null before any showError call dereferences
      // it.
      this.bindViews();
   }

   public final void bindViews() {
      View inflate = this.getLayoutInflater().inflate(R.layout.dialog_error_msau, null, false);
      // id always holds the most recently looked-up ID, so the exception at the end names the
      // first missing view. For example, if error_title is absent, the chain falls through with id
      // equal to R.id.error_title.
      int id = R.id.error_icon;
      ImageView childView = ViewBindings.findChildViewById(inflate, id);
      if (childView != null) {
         id = R.id.error_message;
         TextView childView2 = ViewBindings.findChildViewById(inflate, id);
         if (childView2 != null) {
            id = R.id.error_title;
            TextView childView3 = ViewBindings.findChildViewById(inflate, id);
            if (childView3 != null) {
               id = R.id.msau_exit;
               LinearLayout childView4 = ViewBindings.findChildViewById(inflate, id);
               if (childView4 != null) {
                  id = R.id.msau_retry;
                  CustomButton childView5 = ViewBindings.findChildViewById(inflate, id);
                  if (childView5 != null) {
                     this.binding = new ErrorDialogBinding((RelativeLayout)inflate, childView, childView2, childView3, childView4, childView5);
                     // Feature 1 is FEATURE_NO_TITLE and must be requested before setContentView.
                     // ColorDrawable(0) makes the window background transparent, and setLayout(-1,
                     // -2) gives the window full width and a height that wraps its content.
                     this.requestWindowFeature(1);
                     if (this.getWindow() != null) {
                        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        this.getWindow().setLayout(-1, -2);
                     }

                     this.setContentView(this.binding.rootView);
                     // Back presses and outside touches do not close the dialog, so only the two
                     // buttons dismiss it.
                     this.setCancelable(false);
                     binding.msauRetry.setOnClickListener(_view -> {
                        dismiss();
                        if (listener != null) {
                           // Whether this reports RETRY depends on the isRetry value from the
                           // latest showError call, not on which label the button shows.
                           listener.onResult(new DialogResult(this.retryEnabled ? UserDialogActionType.RETRY : UserDialogActionType.CANCEL_PERFORMED, null), null);
                        }
                     });
                     binding.msauExit.setOnClickListener(_view -> {
                        dismiss();
                        // Setting the package limits delivery of the "finish_activity" broadcast
                        // to receivers in this app.
                        final Intent intend = new Intent("finish_activity");
                        intend.setPackage(getContext().getPackageName());
                        getContext().sendBroadcast(intend);
                        SessionStatusHelper.notifySessionStatus(SessionStatus.ERROR_OCCURRED);
                        if (listener != null) {
                           listener.onResult(new DialogResult(UserDialogActionType.CANCEL_PERFORMED, null), null);
                        }
                     });
                     return;
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
   }

   /**
    * Every call overwrites the listener and retry flag used by the click handlers. Visibility uses
    * 0 for VISIBLE and 8 for GONE.
    */
   public final void showError(String errCode, String errMsg, boolean isRetry, boolean isRegistered, boolean isExist, int errIconId, IUIUtil.OnClickListener listener) {
      try {
         this.listener = listener;
         retryEnabled = isRetry;
         // The retry button appears when either isRetry or isRegistered is true. It is labelled as
         // retry only when isRetry is true, and with the got_it_msau string otherwise.
         if (!isRetry && !isRegistered) {
            binding.msauRetry.setVisibility(8);
         } else {
            binding.msauRetry.setVisibility(0);
            final String buttonText = getContext().getString(isRetry ? R.string.msau_retry : R.string.got_it_msau);
            binding.msauRetry.setText(buttonText);
         }

         binding.msauExit.setVisibility(isExist ? 0 : 8);

         if (errCode != null && !errCode.isEmpty()) {
            binding.errorTitle.setVisibility(0);
            binding.errorTitle.setText(errCode);
         } else {
            // With no code, the title falls back to a fixed string but keeps whatever visibility
            // it had before.
            binding.errorTitle.setText("خطا");
         }

          // A null or empty message leaves the previous message text in place.
          if (errMsg != null && !errMsg.isEmpty()) {
            binding.errorMessage.setText(errMsg);
         }

         binding.errorIcon.setImageResource(errIconId);

      } catch (Exception e) {
         // Failures are only printed, so the dialog may be left partly configured.
         e.printStackTrace();
      }
   }
}
