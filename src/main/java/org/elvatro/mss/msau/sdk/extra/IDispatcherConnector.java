/*
 * Defines a connection that sends text messages, reporting through a boolean whether each send was
 * accepted, and exposes the socket's network state.
 */
package org.elvatro.mss.msau.sdk.extra;

import org.elvatro.mss.msau.sdk.network.socket.SocketNetworkState;

public interface IDispatcherConnector {
    boolean sendMessage(String message);
    SocketNetworkState getSocketNetworkState();
}
