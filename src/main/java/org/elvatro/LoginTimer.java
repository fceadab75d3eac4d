/*
 * Counts down a login window, storing the remaining milliseconds in LoginTimerState on each tick
 * and broadcasting them as a TIMER_TICK intent to this app's package. When time runs out it zeroes
 * the state and, unless the recorded activity is VerifyOtpActivity, logs out and redirects.
 */
package org.elvatro;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import java.util.Objects;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;

public final class LoginTimer extends CountDownTimer {

    /**
     * Context used to broadcast timer ticks and to redirect when the timer ends.
     */
    public final Context context;

    public LoginTimer(long millisInFuture, Context context) {
        // Ticks are requested every 10 ms.
        super(millisInFuture, 10);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LoginTimerState.remainingTime = millisUntilFinished;
        if (context != null) {
            Intent intent = new Intent("TIMER_TICK");

            // setPackage limits the broadcast to receivers in this app.
            intent.setPackage(context.getPackageName());

            intent.putExtra("remained_login_time", millisUntilFinished);
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onFinish() {
        LoginTimerState.remainingTime = 0;
        if (!Objects.equals(LoginTimerState.activityName, VerifyOtpActivity.class.getName())) {
            if (context != null) {
                SessionLogout.logoutIfRegistered();
                BaseActivity.redirectIfLoggedOut(context);
            }
        }
    }
}
