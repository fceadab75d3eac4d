package org.elvatro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;

/**
 * Listens to timer tick broadcasts and keeps the verify button's state in sync
 * with the remaining login time.
 */
public final class TimerTickReceiver2 extends BroadcastReceiver {
    public final VerifyOtpActivity activity;

    public TimerTickReceiver2(VerifyOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!"TIMER_TICK".equals(intent.getAction())) {
            return;
        }
        // A null binding means the views are not ready, so the tick is dropped.
        if (activity.binding == null) {
            return;
        }
        // A missing extra reads as 0 and disables the button. The button is enabled only while
        // remaining time is positive.
        long remaining = intent.getLongExtra("remained_login_time", 0L);
        activity.updateVerifyButton(remaining > 0L);
    }
}
