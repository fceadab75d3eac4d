/*
 * Response carrying log details text under SocketMessageType.LOG_DETAILS, with the uuid passed to
 * the supertype. setLogDetails returns this, so a replacement value can be chained.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketLogRes extends SocketCommonRes {
    private String logDetails;

    public SocketLogRes(String logDetails, String uuid) {
        super(SocketMessageType.LOG_DETAILS, uuid);
        this.logDetails = logDetails;
    }

    public String getLogDetails() {
        return logDetails;
    }

    public SocketLogRes setLogDetails(String logDetails) {
        this.logDetails = logDetails;
        return this;
    }
}
