/*
 * Handles the outcome of a phone OTP request started from PhoneNumberActivity. On failure it makes
 * the window touchable again, resets the get-code button and shows the error dialog. On success it
 * does the same reset, restarts the shared LoginTimerState countdown with the server's
 * regeneration interval, and launches VerifyOtpActivity with the phone number through the
 * activity's result launcher.
 */
package org.elvatro;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.WindowManager;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.phone.PhoneNumberActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public final class PhoneOtpObserver implements UserManager.ReceiveOtpObserver {
    public final PhoneNumberActivity activity;
    public final String phoneNumber;

    public PhoneOtpObserver(PhoneNumberActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void otpRequestFailed(MSAUSDKException e) {
        final CustomButton button = (activity.binding).getCode;
        // Clearing FLAG_NOT_TOUCHABLE lets the window receive touch input again.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        button.setProcessed();
        AndroidUIUtil.showErrorDialogUIThread(activity, e);
    }

    @Override
    public void otpRequestSentSuccessfully(int otpRegenerationTimeMin) {
        // With a null binding nothing happens: the timer is not restarted and the verify screen is
        // not launched.
        if (activity.binding != null) {
            final CustomButton button = (activity.binding).getCode;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            button.setProcessed();

            final Intent intent = new Intent(activity, VerifyOtpActivity.class);
            intent.putExtra("USER_ACTION_EXTRA_NAME", UserAction.REGISTRATION_BY_OTP);
            intent.putExtra("MSISDN_EXTRA", phoneNumber);
            intent.putExtra("OTP_REPRODUCER", new OtpReproducer());

            // Converts minutes to milliseconds. The final multiply is in long, so 2 minutes gives
            // 2 * 60 * 1000 = 120000 ms.
            final long digitalInterval = otpRegenerationTimeMin * 60 * 1000L;

            // Restart the shared OTP countdown with the new interval
            CountDownTimer timer = LoginTimerState.timer;
            if (timer != null) {
                // Cancelling the previous timer stops an older countdown from running on beside
                // the new one.
                timer.cancel();
            }
            LoginTimerState.remainingTime = digitalInterval;
            (LoginTimerState.timer = new LoginTimer(digitalInterval, activity)).start();

            activity.sessionResultLauncher.launch(intent);
        }
    }
}
