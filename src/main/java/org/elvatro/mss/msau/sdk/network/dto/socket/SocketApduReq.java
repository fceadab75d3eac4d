/*
 * Request carrying an APDU string under the APDU message type set by its constructor; the secure
 * flag starts false and can be chained on, as in new SocketApduReq(apdu).setSecure(true).
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketApduReq extends SocketCommonReq {

    private String apdu;

    private boolean secure;

    public SocketApduReq(String apdu) {
        super(SocketMessageType.APDU);
        this.apdu = apdu;
    }

    public String getApdu() {
        return apdu;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setApdu(String apdu) {
        this.apdu = apdu;
    }

    public SocketApduReq setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }
}
