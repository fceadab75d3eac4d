/*
 * Request for log details under SocketMessageType.LOG_DETAILS. The id stays null until the
 * chainable setId is called.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketLogReq extends SocketCommonReq {
    private String id;

    public SocketLogReq() {
        super(SocketMessageType.LOG_DETAILS);
    }

    public String getId() {
        return id;
    }

    public SocketLogReq setId(String id) {
        this.id = id;
        return this;
    }
}
