package org.elvatro.mss.msau.sdk.network.socket;

import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGenerateKeyPairReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketImportCertReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;

/**
 * Registered on AbstractConnectionHandler. The generate, sign and import-cert callbacks run before
 * the service provider handles the request, on the thread that processes it.
 */
public interface SocketActionObserver {

    /**
     * Called for GENERATE_KEY_PAIR before key generation begins.
     */
    void onGenrateKeyRequestReceived(SocketGenerateKeyPairReq pairReq);

    /**
     * Implement this method to be notified when the socket network state changes.
     *
     * @param socketNetworkState object of {@link SocketNetworkState}
     */
    void onNetworkStateChanged(SocketNetworkState socketNetworkState);

    /**
     * If register cert request received from socket
     * @param socketImportCertReq {@link SocketImportCertReq}
     */
    void onImportCertRequestReceived(SocketImportCertReq socketImportCertReq);

    /**
     * This will be called when request is received and is ready to be processed.
     * @param socketSignReq request object having details to processing it further.
     */
    void onSignRequestReceived(SocketSignReq socketSignReq);

}
