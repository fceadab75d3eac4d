/*
 * Echo request carrying one free-form data string, set after construction; the constructor fixes
 * only the ECHO type.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketEchoReq extends SocketCommonReq {

    private String data;

    public SocketEchoReq() {
        super(SocketMessageType.ECHO);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
