/*
 * Receives the connection lifecycle and each incoming text message, returning whether that message
 * was handled.
 */
package org.elvatro.mss.msau.sdk.extra;

public interface IMessageConsumer {
    void onHandshakeDone(IDispatcherConnector dispatcherConnector);

    void onDisconnected();

    boolean processReceivedMessage(String message);
}
