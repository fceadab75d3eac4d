/*
 * Broadcast receiver that shuts down the SDK session: it cancels every notification the app has
 * posted, stops WebSocketService, and then logs out. The first two steps run before logout, so
 * they take effect even when logout fails.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.WebSocketService;
import org.elvatro.mss.msau.sdk.context.Factory;

public class NotificationCloseReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getIntExtra("notification_id", -1);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        context.stopService(new Intent(context, WebSocketService.class));

        // Any exception from logout is logged and swallowed, so onReceive still returns normally.
        try {
            MSAU.getInstance().logout(context);
        } catch (Exception e) {
            Factory.getLogger().error(NotificationCloseReceiver.class.getName(), e);
        }
    }
}
