/*
 * Response to an import-key request under SocketMessageType.IMPORT_KEY, carrying the uuid and the
 * id of the imported key.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketImportKeyRes extends SocketCommonRes {
    /**
     * Boxed, but the constructor and setKeyId both take an int, so getKeyId never returns null.
     */
    private Integer keyId;

    public SocketImportKeyRes(int keyId, String uuid) {
        super(SocketMessageType.IMPORT_KEY, uuid);
        this.keyId = keyId;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }
}
