/*
 * Client status reply holding a list of archived transaction ids, a list of key statuses and a
 * uuid, all filled in through setters after construction, since the constructor fixes only the
 * CLIENT_STATUS type.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import java.util.List;

import org.elvatro.mss.msau.sdk.model.crypto.KeyStatus;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketClientStatusRes extends SocketCommonRes {

    private List<String> archivedTransactionIds;

    private List<KeyStatus> keys;

    private String uuid;

    public SocketClientStatusRes() {
        // The message id starts null and stays null unless the base class's setMessageId is called
        // later.
        super(SocketMessageType.CLIENT_STATUS, null);
    }

    public List<String> getArchivedTransactionIds() {
        return archivedTransactionIds;
    }

    public List<KeyStatus> getKeys() {
        return keys;
    }

    public String getUuid() {
        return uuid;
    }

    public void setArchivedTransactionIds(List<String> archivedTransactionIds) {
        this.archivedTransactionIds = archivedTransactionIds;
    }

    public void setKeys(List<KeyStatus> keys) {
        this.keys = keys;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
