/*
 * Reacts to the stages of preparing the embedded eKYC check for the first information step. Each
 * callback first restores touch input and resets the confirm button. When eKYC is skipped, the
 * stored tracking code is cleared. A PIN reset then returns a null code to the caller; otherwise
 * the second information step opens with a null code and the original extras. Prepared settings
 * are used only when MathUtil.isMatching(1, ekycStep) holds: ekycStep becomes 2 and a video
 * capture screen is launched through the activity's result launcher. A captcha failure sets
 * ekycStep to 0 and shows the message, and a timeout shows a settings-timeout error.
 */
package org.elvatro;

import android.content.Intent;
import android.view.WindowManager;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycSettings;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoSecondStepActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthCamera2Activity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycErrorType;

public final class EkycSettingsHandler implements IMssEmbeddedEkycProvider.EkycSettingsObserver {
    public final IssueCertInfoFirstStepActivity activity;

    public EkycSettingsHandler(IssueCertInfoFirstStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEkycSkipped() {
        CustomButton button = activity.binding.confirmButton;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        button.setProcessed();
        // Ensures no earlier tracking code stays on issueCertInfo once eKYC is skipped.
        activity.issueCertInfo.setEkycTrackingCode(null);
        if (UserAction.RESET_PIN.equals(activity.userAction)) {
            Intent intent = new Intent();
            // The cast picks the String overload of putExtra, so the key is present with a null
            // value.
            intent.putExtra("EKYC_TRACKING_CODE_EXTRA_NAME", (String) null);
            activity.setResult(-1, intent);
            activity.finish();
            // Returning here keeps the PIN-reset path from also opening the second step.
            return;
        }
        Intent intent = new Intent(activity, IssueCertInfoSecondStepActivity.class);
        intent.putExtra("EKYC_TRACKING_CODE_EXTRA_NAME", (String) null);
        intent.putExtras(activity.getIntent());
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onGetCaptchaFailed(String message) {
        CustomButton button = activity.binding.confirmButton;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        button.setProcessed();
        activity.ekycStep = 0;
        // The message from the captcha failure is shown as is in an error dialog on the UI thread.
        AndroidUIUtil.showErrorDialogUIThread(activity, message);
    }

    @Override
    public void onSettingsPrepared(EkycSettings settings) {

        CustomButton button = activity.binding.confirmButton;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        button.setProcessed();
        if (MathUtil.isMatching(1, activity.ekycStep)) {
            activity.ekycStep = 2;
            Intent intent;
            try {
                // The AI video screen is looked up by name at run time, with no compile-time
                // reference to it. Any exception, such as ClassNotFoundException when the class is
                // absent, falls back to VideoAuthCamera2Activity.
                String videoWithAiActivity = "org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthWithAIActivity";
                Class<?> aClass = Class.forName(videoWithAiActivity);
                intent = new Intent(activity, aClass);
            } catch (Exception e) {
                intent = new Intent(activity, VideoAuthCamera2Activity.class);
            }
            intent.putExtras(activity.getIntent());
            // Put after the copied extras, so this EKYC_SETTINGS value wins over any same-named
            // extra.
            intent.putExtra("EKYC_SETTINGS", settings);
            // Going through the activity's result launcher instead of startActivity delivers the
            // capture screen's result back to the activity.
            activity.startActivityLauncher.launch(intent);
        }
    }

    @Override
    public void onTimeout() {
        CustomButton button = activity.binding.confirmButton;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        button.setProcessed();
        // A timeout shows EKYC_SETTINGS_PREPARING_TIMEOUT and leaves ekycStep unchanged.
        activity.showEkycError(EkycErrorType.EKYC_SETTINGS_PREPARING_TIMEOUT);
    }
}
