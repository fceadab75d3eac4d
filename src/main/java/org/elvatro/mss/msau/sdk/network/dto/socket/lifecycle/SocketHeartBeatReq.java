/*
 * Keep-alive request under SocketMessageType.HEARTBEAT, carrying the uuid, the msisdn and a user
 * identifier. The identifier can be replaced through the chainable setIdentifier.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket.lifecycle;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;

public class SocketHeartBeatReq extends SocketCommonReq {
    /** MSISDN of the user */
    private String msisdn;
    /** User identifier */
    private String identifier;

    public SocketHeartBeatReq(String uuid, String msisdn, String identifier) {
        super(SocketMessageType.HEARTBEAT);
        // Runs right after the supertype constructor, so any message id that constructor may have
        // assigned is overwritten with null for heartbeats.
        super.setMessageId(null);
        this.msisdn = msisdn;
        super.setUuid(uuid);
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public SocketHeartBeatReq setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }
}
