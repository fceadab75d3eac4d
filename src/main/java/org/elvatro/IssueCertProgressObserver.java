/*
 * Drives the certificate-issuing progress screen from issuing events. Each step updates the host's
 * progress bar, percentage text and title. A final status message reports success to the SDK-level
 * callback and moves to the success screen, while a failure only reports its message to that
 * callback. The observer keeps no state of its own and writes straight into the host activity's
 * binding.
 */
package org.elvatro;

import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.register.authenticate.processing.KeshavarziIssueCertProcessingActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.success.SuccessActivity;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;

public final class IssueCertProgressObserver implements BaseIssueCertActivity.IssueCertObserver {
  public final KeshavarziIssueCertProcessingActivity activity;

  public IssueCertProgressObserver(KeshavarziIssueCertProcessingActivity keshavarziIssueCertProcessingActivity) {
    this.activity = keshavarziIssueCertProcessingActivity;
  }

  /**
   * Forwards the message to the registered callback, fills the bar to its maximum, then after one
   * second starts SuccessActivity with the host's extras and finishes the host. The Handler binds
   * to the calling thread's Looper, so this must run on a thread that has one.
   */
  @Override public final void onStatusMessage(String str) {
    if (MSAU.getInstance().getIssueCertResponseCallback() != null) {
      MSAU.getInstance().getIssueCertResponseCallback().onSucceed(str);
    }
    this.activity.processingBinding.group.setText("%100");
    this.activity.processingBinding.innerBinding.setProgress(this.activity.processingBinding.innerBinding.getMax(), true);
    new Handler().postDelayed(() -> {
      Intent intent = new Intent(this.activity, SuccessActivity.class);
      intent.putExtras(this.activity.getIntent());
      this.activity.startActivity(intent);
      this.activity.finish();
    }, 1000);
  }

  @Override public final void onStepProgress(IssueCertInProgressStep issueCertInProgressStep) {
    // Events that arrive before the binding exists, or whose ordinal exceeds the bar's maximum,
    // are ignored. The percentage uses integer division: ordinal 3 with a maximum of 7 gives 300 /
    // 7 = 42, shown as "%42".
    if (this.activity.processingBinding != null && issueCertInProgressStep.ordinal() <= this.activity.processingBinding.innerBinding.getMax()) {
      this.activity.processingBinding.innerBinding.setProgress(issueCertInProgressStep.ordinal(), true);
      this.activity.processingBinding.group.setText("%" + (issueCertInProgressStep.ordinal() * 100 / this.activity.processingBinding.innerBinding.getMax()));
      TextView textView = this.activity.processingBinding.titleView;
      KeshavarziIssueCertProcessingActivity host = this.activity;
      String string;
      // The label is picked by ordinal + 1, so ordinals 0 and 1 share one label, as do 5 and 6;
      // ordinals of 8 or more get an empty title.
      switch (issueCertInProgressStep.ordinal() + 1) {
        case 1:
          // fall through
        case 2:
          string = host.getString(R.string.payment_operation_msau);
          break;
        case 3:
          string = host.getString(R.string.confirm_personal_information_msau);
          break;
        case 4:
          string = host.getString(R.string.digital_signature_generation_msau);
          break;
        case 5:
          string = host.getString(R.string.request_for_digital_signature_registration_msau);
          break;
        case 6:
          // fall through
        case 7:
          string = host.getString(R.string.registering_signature_at_certification_center_msau);
          break;
        case 8:
          string = host.getString(R.string.final_approval_msau);
          break;
        default:
          string = "";
          break;
      }
      textView.setText(string);
    }
  }

  @Override public final void onFailure(String str) {
    if (MSAU.getInstance().getIssueCertResponseCallback() != null) {
      MSAU.getInstance().getIssueCertResponseCallback().onError(str);
    }
  }
}
