/*
 * Reply carrying the key id found for a key-id request and the given message id; the boxed id is
 * never null, since both the constructor and the setter take an int.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketGetKeyIdRes extends SocketCommonRes {

    private Integer keyId;

    public SocketGetKeyIdRes(int keyId, String messageId) {

        super(SocketMessageType.KEY_ID, messageId);
        this.keyId = keyId;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }
}
