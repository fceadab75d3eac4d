/*
 * Handles the answer to an OTP request sent from LoginActivity. Both paths make the window
 * touchable again and reset the confirm button. Failure shows an error dialog. Success restarts
 * the shared login countdown in LoginTimerState and then opens the OTP verification screen for a
 * PIN reset through the activity's result launcher.
 */
package org.elvatro;

import android.content.Intent;
import android.os.CountDownTimer;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public final class OtpRequestObserver implements UserManager.ReceiveOtpObserver {

    public final LoginActivity activity;

    public OtpRequestObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void otpRequestFailed(MSAUSDKException error) {
        CustomButton button = activity.binding.confirmButton;
        // make the window touchable again
        activity.getWindow().clearFlags(16);
        button.setProcessed();
        AndroidUIUtil.showErrorDialogUIThread(activity, error);
    }

    @Override
    public final void otpRequestSentSuccessfully(int timeRemaining) {
        CustomButton button = activity.binding.confirmButton;
        activity.getWindow().clearFlags(16);
        button.setProcessed();
        Intent intent = new Intent(activity, VerifyOtpActivity.class);
        // Extras carry the reset-pin action, the hidden phone number from UserManager, an
        // AuthOtpReproducer and the OTP_GO_BACK flag set to true.
        intent.putExtra("USER_ACTION_EXTRA_NAME", UserAction.RESET_PIN);
        intent.putExtra("MSISDN_EXTRA", UserManager.getMSAUUserManagerInstance().getHiddenUserPhoneNum());
        intent.putExtra("OTP_REPRODUCER", new AuthOtpReproducer());
        intent.putExtra("OTP_GO_BACK", true);

        // timeRemaining is in minutes: 2 gives 2 * 60 * 1000 = 120000 ms, with the last factor
        // long so the final product is a long.
        long milli = timeRemaining * 60 * 1000L;
        CountDownTimer timer = LoginTimerState.timer;
        // Any countdown left from an earlier request is cancelled before it is replaced, so two
        // timers never run side by side.
        if (timer != null) {
            timer.cancel();
        }
        LoginTimerState.remainingTime = milli;
        (LoginTimerState.timer = new LoginTimer(milli, activity)).start();
        // Launched after the new timer has started, so the countdown is already running when the
        // verification screen opens.
        activity.otpLauncher.launch(intent);
    }
}
