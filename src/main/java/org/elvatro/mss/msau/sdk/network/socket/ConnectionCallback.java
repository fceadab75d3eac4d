/*
 * Callback pair for connection established and connection lost events.
 */
package org.elvatro.mss.msau.sdk.network.socket;

public interface ConnectionCallback {

    void onConnected();

    void onDisconnected();

}
