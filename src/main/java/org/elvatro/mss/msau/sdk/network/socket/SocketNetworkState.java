/*
 * States a connection handler reports to observers through notifyStateChanged.
 */
package org.elvatro.mss.msau.sdk.network.socket;

public enum SocketNetworkState {
    USER_NOT_PRESENT,
    CONNECTION_FAILED,
    CONNECTION_ESTABLISHED,
    SESSION_EXPIRED,
    HANDSHAKE_DONE
}
