/*
 * Request naming a key by id for its public key; the id is held here as a string, unlike the
 * Integer key ids in the replies.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketGetPublicKeyReq extends SocketCommonReq {

    private String keyId;
    
    public SocketGetPublicKeyReq() {

        super(SocketMessageType.PUBLIC_KEY);
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }
}
