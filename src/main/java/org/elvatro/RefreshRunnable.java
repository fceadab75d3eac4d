/*
 * Drives a repeating UI refresh from the sign manager activity's own fields, reading them afresh
 * on every tick.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignManagerActivity;

/**
 * Redraws the sign-request list once a second while the screen exists, so each row shows its
 * request's current state; it stops when the activity drops its binding.
 */
public final class RefreshRunnable implements Runnable {
    public final SignManagerActivity activity;

    public RefreshRunnable(SignManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.binding == null || activity.adapter == null) {
            return;
        }
        activity.adapter.notifyDataSetChanged();
        // Each run posts itself exactly once more, so starting it twice doubles the refresh rate.
        activity.binding.root.postDelayed(this, 1000L);
    }
}
