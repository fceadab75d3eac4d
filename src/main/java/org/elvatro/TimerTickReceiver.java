/*
 * Handles TIMER_TICK broadcasts for one timer view. While the view is attached, each tick
 * refreshes the remaining-time text. When the view's timer is running and the socket state is
 * known, the tick also sets a left icon showing whether the connection is up.
 */
package org.elvatro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

/**
 * Updates a timer view on each timer tick with the remaining login time and,
 * while the timer runs, with an icon for the socket connection state.
 */
public final class TimerTickReceiver extends BroadcastReceiver {
    public final TimerTextView timerView;

    /**
     * @param timerView The view that displays the countdown.
     */
    public TimerTickReceiver(TimerTextView timerView) {
        this.timerView = timerView;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if ("TIMER_TICK".equals(intent.getAction())) {
            // Ignores ticks while the view is detached, so neither the icon nor the text changes.
            if (timerView.isAttachedToWindow()) {
                // Skips the icon update when the handler or its state is null, but the remaining
                // time below is still shown.
                if (WebSocketConnectionHandler.getInstance() != null && WebSocketConnectionHandler.getInstance().getSocketNetworkState() != null) {
                    if (timerView.running) {
                        int resId = R.drawable.wifi_off_24dp_msau;
                        // Only established and handshake-done states show the connected icon;
                        // every other state, listed or not, shows the disconnected icon.
                        switch (WebSocketConnectionHandler.getInstance().getSocketNetworkState()) {
                            case CONNECTION_ESTABLISHED:
                            case HANDSHAKE_DONE:
                                resId = R.drawable.wifi_24dp_msau;
                                break;
                            case USER_NOT_PRESENT:
                            case CONNECTION_FAILED:
                            case SESSION_EXPIRED:
                            default:
                                resId = R.drawable.wifi_off_24dp_msau;
                                break;
                        }
                        // The zeros leave the top, right and bottom drawables empty.
                        timerView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
                    }
                }
                // A tick without this extra shows a remaining time of 0.
                final long remainedLoginTime = intent.getLongExtra("remained_login_time", 0);
                timerView.setText(context.getString(R.string.msau_remained_time_is, UiUtils.formatDuration(remainedLoginTime)));
            }
        }
    }
}
