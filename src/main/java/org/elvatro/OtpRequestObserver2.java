/*
 * Handles the result of an OTP send request for VerifyOtpActivity. Both outcomes clear window flag
 * 16 and reset the confirm button. On failure an error dialog is shown on the UI thread; on
 * success the shared login countdown held in LoginTimerState is restarted.
 */
package org.elvatro;

import android.os.CountDownTimer;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public final class OtpRequestObserver2 implements UserManager.ReceiveOtpObserver {

    public final VerifyOtpActivity activity;

    @Override
    public final void otpRequestFailed(MSAUSDKException exception) {
        CustomButton button = this.activity.binding.confirmButton;
        this.activity.getWindow().clearFlags(16);
        button.setProcessed();
        AndroidUIUtil.showErrorDialogUIThread(this.activity, exception);
    }

    @Override
    public final void otpRequestSentSuccessfully(int time) {
        CustomButton button = this.activity.binding.confirmButton;
        this.activity.getWindow().clearFlags(16);
        button.setProcessed();
        // time is in minutes. Widening to long before multiplying keeps the product from
        // overflowing int; for example, 2 gives 120000 ms.
        long l = (long)time * 60000L;
        CountDownTimer previousTimer = LoginTimerState.timer;
        // Any earlier countdown is cancelled, so only the new timer drives the shared remaining
        // time.
        if (previousTimer != null) {
            previousTimer.cancel();
        }

        LoginTimerState.remainingTime = l;
        (LoginTimerState.timer = new LoginTimer(l, this.activity)).start();

    }

    public OtpRequestObserver2(VerifyOtpActivity activity) {
        this.activity = activity;
    }
}
