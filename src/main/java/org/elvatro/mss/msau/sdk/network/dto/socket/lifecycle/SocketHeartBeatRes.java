/*
 * Heartbeat reply reporting whether the socket is connected and for which msisdn. It is built with
 * a null uuid, and both values can be replaced through chainable setters.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket.lifecycle;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonRes;

public class SocketHeartBeatRes extends SocketCommonRes {
    /** Status of the socket connection */
    private boolean connected;
    /** MSISDN of the user */
    private String msisdn;

    public SocketHeartBeatRes(boolean isConnected, String msisdn) {
        // No uuid is taken as a parameter; null is passed to the supertype instead.
        super(SocketMessageType.HEARTBEAT, null);
        // The constructor parameter isConnected fills the field named connected, which
        // isConnected() reads and setConnected writes.
        this.connected = isConnected;
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean isConnected() {
        return connected;
    }

    public SocketHeartBeatRes setConnected(boolean connected) {
        this.connected = connected;
        return this;
    }

    public SocketHeartBeatRes setMsisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }
}
