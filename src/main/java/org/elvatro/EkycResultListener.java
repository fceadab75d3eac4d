/*
 * Handles the outcome of the embedded eKYC check for the first information step. Both callbacks
 * first make the window touchable again and reset the confirm button, and both end by deleting the
 * recorded video file. A result is used only when MathUtil.isMatching(4, ekycStep) holds. A result
 * with no error type sets ekycStep to 5 and then does one of three things: it ends an eKYC-only
 * session as completed, returns the tracking receipt to the caller in a PIN reset, or forwards the
 * receipt with the original extras to the second information step. A null result, an error result
 * or a timeout shows an eKYC error.
 */
package org.elvatro;

import android.content.Intent;
import android.view.WindowManager;

import java.io.File;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycResult;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoSecondStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthCamera2Activity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycErrorType;

public final class EkycResultListener implements IMssEmbeddedEkycProvider.EkycResultObserver {
    public final File file;
    public final IssueCertInfoFirstStepActivity activity;

    public EkycResultListener(IssueCertInfoFirstStepActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onEkycResult(EkycResult ekycResult) {
        CustomButton button = activity.binding.confirmButton;
        // While FLAG_NOT_TOUCHABLE is set the window ignores touches, so it is cleared before any
        // branch runs, whatever the outcome.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        button.setProcessed();
        if (MathUtil.isMatching(4, activity.ekycStep)) {
            if (ekycResult != null && ekycResult.getEkycAuthErrorType() == null) {
                long timestamp = System.currentTimeMillis();
                activity.ekycStep = 5;

                String trackingReceipt = ekycResult.getTrackingReceipt();
                // In a session opened for the eKYC screen only, the receipt is neither stored nor
                // forwarded; the session just ends as completed.
                if (MSAU.getInstance().getMsauSession() == Screen.EKYC) {
                    BaseActivity.endSession(activity, SessionStatus.SESSION_COMPLETED);
                } else {
                    activity.issueCertInfo.setEkycTrackingCode(trackingReceipt);
                    if (UserAction.RESET_PIN.equals(activity.userAction)) {
                        Intent intent = new Intent();
                        intent.putExtra("EKYC_TRACKING_CODE_EXTRA_NAME", trackingReceipt);
                        // -1 is Activity.RESULT_OK; the caller reads the receipt under
                        // EKYC_TRACKING_CODE_EXTRA_NAME.
                        activity.setResult(-1, intent);
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity, IssueCertInfoSecondStepActivity.class);
                        intent.putExtra("EKYC_TRACKING_CODE_EXTRA_NAME", trackingReceipt);
                        // Adds the extras of the intent that opened this activity, so the second
                        // step gets the same inputs as well as the tracking code.
                        intent.putExtras(activity.getIntent());
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            } else {
                // A null result has no error type to read, so it is reported as UNKNOWN_ERROR.
                activity.showEkycError(ekycResult != null ? ekycResult.getEkycAuthErrorType() : EkycErrorType.UNKNOWN_ERROR);
            }
        }
        try {
            // Runs whether the result was used, ignored or failed. File.delete returns false
            // rather than throwing when the file is missing, so the catch only logs other errors
            // such as a SecurityException.
            file.delete();
        } catch (Exception e) {
            Factory.getLogger().error(VideoAuthCamera2Activity.CLASS_NAME, e);
        }
    }

    @Override
    public void onTimeout() {
        CustomButton button = activity.binding.confirmButton;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        button.setProcessed();
        // A timeout reports EKYC_TEST_VIDEO_TIMEOUT without checking ekycStep.
        activity.showEkycError(EkycErrorType.EKYC_TEST_VIDEO_TIMEOUT);
        try {
            file.delete();
        } catch (Exception e) {
            Factory.getLogger().error(VideoAuthCamera2Activity.CLASS_NAME, e);
        }
    }
}
