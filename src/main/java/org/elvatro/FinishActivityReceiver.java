/*
 * Holds one BaseActivity for its whole life and finishes it from onReceive.
 */
package org.elvatro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes its activity when the in-app "finish_activity" broadcast arrives.
 */
public final class FinishActivityReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public FinishActivityReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The constant comes first, so an intent with no action yields false instead of a
        // NullPointerException.
        if ("finish_activity".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
