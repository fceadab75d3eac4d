/*
 * Runs as a sticky foreground service that keeps the socket connection of UserManager open for a
 * limited login time. onCreate posts an ongoing notification with an exit action, starts a
 * LoginTimer sized from the remote PIN policy, and then opens the socket. onDestroy stops the
 * socket if it is still running and ends the timer. The service does not support binding.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import org.elvatro.AndroidFactory;
import org.elvatro.LoginTimer;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.NotificationCloseReceiver;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;


public class WebSocketService extends Service {
    /**
     * The running login timer. It is replaced in onCreate and cleared in onDestroy.
     */
    public CountDownTimer sessionTimer;
    public long startTime;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26; the channel must be created before a
        // notification can be posted on it on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "Msau_websocket_channel_id";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Msau websocket",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("Keeps the connection alive");
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        int mode = AndroidFactory.isDarkMode;
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        Intent closeIntent = new Intent(this, NotificationCloseReceiver.class);
        closeIntent.putExtra("notification_id", "12543300");
        // Tapping the exit action broadcasts closeIntent to NotificationCloseReceiver.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent, and
        // FLAG_IMMUTABLE is required for pending intents from API 31.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, "Msau_websocket_channel_id")
                .setContentTitle(getString(uiConfiguration.productNameFaRes) + " در حال اجرا...")
                .setSmallIcon(uiConfiguration.logoDrawable)
                .setOngoing(true)
                .addAction(R.drawable.circle_close_msau, "خروج", pendingIntent)
                .build();
        // Promoting the service to the foreground with the ongoing notification lets it keep
        // running while the app's screens are in the background.
        startForeground(1404, notification);
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
        int timeoutSeconds = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getSecurityPolicy().getPincodePolicy().getLoginExpireTimeSeconds();
        // Zero or negative policy values fall back to 600 seconds, so the timer always has a
        // positive length.
        if (timeoutSeconds <= 0) {
            timeoutSeconds = 600;
        }
        // The 1000L literal makes the multiplication long, e.g. 300 seconds becomes 300000 ms
        // without int overflow for large policy values.
        long timeoutMillis = timeoutSeconds * 1000L;

        sessionTimer = new LoginTimer(timeoutMillis, this).start();
        UserManager.getMSAUUserManagerInstance().startWebSocket();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it. onCreate then
        // runs again and restarts the timer and socket.
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        // The socket is stopped only if the handler reports it still running.
        if (!WebSocketConnectionHandler.getInstance().isStopped()) {
            WebSocketConnectionHandler.getInstance().stop();
        }
        if (sessionTimer != null) {
            // The timer's finish callback is invoked directly, so its expiry handling also runs
            // when the service is destroyed early. It is then cancelled so it cannot fire again.
            sessionTimer.onFinish();
            sessionTimer.cancel();
            sessionTimer = null;
        }
        super.onDestroy();
    }
}
