/*
 * Watches one certificate issuance run by CertIssuer for a certificate-issuing activity and drives
 * its retries. Once the activity is destroyed, isProcessing reports false and the other callbacks
 * return at once. Status changes dismiss the waiting dialog and pass finished or imported steps on
 * as status messages and other steps as progress. A failure that a KYC provider can resolve offers
 * a dialog that opens the provider's link. Any other failure is reported and then shown in an
 * error dialog whose result goes to handleDialogResult. That method either ends the session or
 * starts a new issuance watched by a new instance of this class.
 */
package org.elvatro;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

public final class IssueCertRetryObserver implements CertIssuer.IssueCertObserver {
  public final BaseIssueCertActivity activity;
  public final ProgressDialog progressDialog;
  public final BaseIssueCertActivity.IssueCertObserver observer;
  public final IssueCertInfo issueCertInfo;

  public IssueCertRetryObserver(
          BaseIssueCertActivity eddsaActivity,
          ProgressDialog progressDialog,
          BaseIssueCertActivity.IssueCertObserver observer,
          IssueCertInfo issueCertInfo) {
    this.activity = eddsaActivity;
    this.progressDialog = progressDialog;
    this.observer = observer;
    this.issueCertInfo = issueCertInfo;
  }

  @Override
  public boolean isProcessing() {
    // Returns false once the activity is destroyed, matching the early returns in the other
    // callbacks.
    return !activity.isDestroyed();
  }

  @Override
  public void onFailed(MSAUSDKException ex, RAServiceProvidersRes raServiceProvidersRes) {
    if (activity.isDestroyed()) {
      return;
    }
    progressDialog.dismiss();
    // The KYC registration offer needs both the provider response and the
    // PROFILE_NOT_FOUND_CAN_BE_RESOLVED type; every other failure goes to the retry dialog below.
    if (raServiceProvidersRes != null
        && MSAUExceptionType.PROFILE_NOT_FOUND_CAN_BE_RESOLVED.equals(ex.getExceptionType())) {
      String registrationLabel =
          activity.getString(
              R.string.msau_kyc_registration_button_text,
              raServiceProvidersRes.getKycServiceProvider().getName());
      AndroidUIUtil.showConfirmUIThread(
          activity,
          "",
          ex.getMessage(),
          registrationLabel,
          (dialog, button) -> {
            // The failure is reported whichever button is pressed; only the positive button also
            // opens the provider's resolve URL with ACTION_VIEW.
            observer.onFailure(ex.getMessage());
            if (button == DialogInterface.BUTTON_POSITIVE) {
              Intent intent =
                  new Intent(
                      Intent.ACTION_VIEW,
                      Uri.parse(raServiceProvidersRes.getKycServiceProvider().getResolveUrl()));
              activity.startActivity(intent);
            }
          });
      // This path shows no retry dialog and leaves retryCount unchanged.
      return;
    }
    observer.onFailure(ex.getMessage());

    // The exact message is shown only while retries remain and the failure is not a timeout. With
    // the default retryCount of 3, three non-timeout failures show their own messages and bring
    // the count to 0; the fourth shows msau_retry_timeout.
    boolean canShowExactError =
        activity.retryCount > 0 && ex.getExceptionType() != MSAUExceptionType.ISSUE_CERT_TIMEOUT;
    String retryErrorMessage =
        canShowExactError
            ? ex.getMessage()
            : activity.getString(R.string.msau_retry_timeout);

    if (canShowExactError) {
      // Only failures shown with their exact message use up a retry, so timeouts never lower the
      // count.
      activity.retryCount--;
    }

    ErrorDialog dialog = new ErrorDialog(activity);
    dialog.showError(
        "",
        retryErrorMessage,
        canShowExactError,
        false,
        true,
        R.drawable.close_square_border_msau,
        (dialogResult, authDialogListener) -> {
          // Passes the same issueCertInfo and observer on, so a retry repeats the same request to
          // the same listener.
          handleDialogResult(issueCertInfo, observer, dialogResult, authDialogListener);
        });
    dialog.show();
  }

  @Override
  public void onIssueCertStatusChanged(IssueCertInProgressStep step, String status) {
    if (activity.isDestroyed()) {
      return;
    }
    // A run can report several status changes; the waiting dialog is dismissed only while it is
    // still showing.
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    String issueCertStatus = CertIssuer.getIssueCertStatusName(step);
    String issueCerticateStatusMsgFormat =
        activity.getString(
            R.string.msau_issue_cert_status_detail_message, issueCertStatus);
    // FINISHED and CERT_IMPORTED pass the status text on; every other step is sent as step
    // progress.
    if (IssueCertInProgressStep.FINISHED.equals(step)) {
      observer.onStatusMessage(status);
    } else if (IssueCertInProgressStep.CERT_IMPORTED.equals(step)) {
      observer.onStatusMessage(status);
    } else {
      observer.onStepProgress(step);
    }
  }

  public void handleDialogResult(
      IssueCertInfo issueCertInfo,
      BaseIssueCertActivity.IssueCertObserver observer,
      DialogResult dialogResult,
      IUIUtil.AuthDialogListener authDialogListener) {
    // Any action other than RETRY ends the session with ERROR_OCCURRED.
    if (dialogResult.getDialogActionType() != UserDialogActionType.RETRY) {
      BaseActivity.endSession(activity, SessionStatus.ERROR_OCCURRED);
      return;
    }

    BaseIssueCertActivity baseIssueCertActivity = activity;
    ProgressDialog progressDialog = AndroidUIUtil.showWaitingUIThread(baseIssueCertActivity);

    // The new observer shares the same activity, so retryCount keeps counting down across retries.
    IssueCertRetryObserver issueCertRetryObserver =
        new IssueCertRetryObserver(
            baseIssueCertActivity, progressDialog, observer, issueCertInfo);
    CertIssuer userCertIssuer =
        UserManager.getMSAUUserManagerInstance().getUserCertIssuer();
    userCertIssuer.issueCertForUser(issueCertInfo, issueCertRetryObserver);
  }
}
