/*
 * Response to a signing request under SocketMessageType.SIGN, carrying the uuid and the resulting
 * signature as a string. The signature has no setter, so it is fixed at construction.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketSignRes extends SocketCommonRes {
    private String sign;

    public SocketSignRes(String uuid, String sign) {
        super(SocketMessageType.SIGN, uuid);
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }
}
