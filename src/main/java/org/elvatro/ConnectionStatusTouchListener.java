/*
 * Shows a short toast with the web socket connection state when a touch is released near the left
 * edge of the screen.
 */
package org.elvatro;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

public final class ConnectionStatusTouchListener implements View.OnTouchListener {

    public final Context context;

    public ConnectionStatusTouchListener(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onTouch(View tempView, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // getRawX is measured in screen pixels, so the 34dp limit is converted with the
            // display density; at density 3.0 the threshold is 102 pixels.
            if (event.getRawX() <= (int) (34 * context.getResources().getDisplayMetrics().density)) { // 34dp
                if (WebSocketConnectionHandler.getInstance().getSocketNetworkState() != null) {
                    // Established and handshake-done states report connected, while
                    // user-not-present, failed and expired sessions report not connected; any
                    // other state shows no toast.
                    switch (WebSocketConnectionHandler.getInstance().getSocketNetworkState()) {
                        case CONNECTION_ESTABLISHED:
                        case HANDSHAKE_DONE:
                            Toast.makeText(context, context.getString(R.string.msau_connected), Toast.LENGTH_SHORT).show();
                            break;
                        case USER_NOT_PRESENT:
                        case CONNECTION_FAILED:
                        case SESSION_EXPIRED:
                            Toast.makeText(context, context.getString(R.string.msau_not_connected), Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Returns true for every event, including those outside the edge area, so the view's own
        // touch handling never receives them.
        return true;
    }
}
