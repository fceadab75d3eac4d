/*
 * Adapts OkHttp WebSocket events to a SocketMessageObserver and tracks whether the socket is open.
 * onOpen sets the ready flag, and the closing, closed and failure events clear it before the
 * observer is told. Text frames are logged and handed to the observer for parsing, while binary
 * frames are only logged.
 */
package org.elvatro.mss.msau.sdk.network.socket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.elvatro.mss.msau.sdk.context.Factory;

public class GatewayWebSocketListener extends WebSocketListener {

    private String TAG = getClass().getName();

    /**
     * True only between onOpen and the next closing, closed or failure event.
     */
    private boolean socketReady;
    private final SocketMessageObserver socketMessageObserver;

    public GatewayWebSocketListener(SocketMessageObserver socketMessageObserver) {
        this.socketReady = false;
        this.socketMessageObserver = socketMessageObserver;
    }

    public boolean isSocketReady() {
        return socketReady;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Factory.getLogger().info(TAG, "CLOSE on web socket :: " + code + " " + reason);
        this.socketReady = false;
        socketMessageObserver.onSocketClose();
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        Factory.getLogger().info(TAG, "CLOSING on web socket :: " + code + " " + reason);
        this.socketReady = false;
        socketMessageObserver.onSocketClosing();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        this.socketReady = false;
        // The observer call and the read of the response body are wrapped, so an exception from
        // either is printed and the error log below still runs. socketReady is already false by
        // then.
        try {
            socketMessageObserver.onFailure(t);
            Factory.getLogger().info(TAG, "Failure on web socket :: "
                    + (response != null ? response.code() : "NULL") + "  "
                    + ((response != null && response.body() != null) ? response.body().string() : "NULL"));
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        Factory.getLogger().error(TAG, t);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Factory.getLogger().debug(TAG, "MESSAGE TEXT on web socket :: " + text);
        socketMessageObserver.parseSocketMessage(webSocket, text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are not forwarded; only their hex form is logged.
        Factory.getLogger().info(TAG, "MESSAGE BYTES on web socket :: " + bytes.hex());
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Factory.getLogger().debug(TAG, "OPEN web socket :: ");
        this.socketReady = true;
        socketMessageObserver.onSocketOpen();
    }

    /**
     * Implemented by the socket's owner; each of its methods is called from one of the listener's
     * event methods above.
     */
    public interface SocketMessageObserver {

        void onFailure(Throwable t);

        void onSocketClose();

        void onSocketClosing();

        void onSocketOpen();

        void parseSocketMessage(WebSocket webSocket, String text);

    }

}
