/*
 * Opening request of a socket session under SocketMessageType.HANDSHAKE, carrying a JWT, the uuid
 * and an msisdn. The JWT can later be replaced through the chainable setJwt.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket.lifecycle;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;

public class SocketHandshakeReq extends SocketCommonReq {
    private String jwt;
    private String msisdn;

    public SocketHandshakeReq(String jwt, String uuid, String msisdn) {
        super(SocketMessageType.HANDSHAKE);
        this.jwt = jwt;
        // The uuid reaches the supertype through setUuid, which can only happen after super(...)
        // has run.
        super.setUuid(uuid);
        this.msisdn = msisdn;
    }

    public String getJwt() {
        return jwt;
    }

    public SocketHandshakeReq setJwt(String jwt) {
        this.jwt = jwt;
        return this;
    }
}
