/*
 * Reply carrying a list of key statuses. The caller supplies the message type as well as the
 * message id, and the list is stored as given.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import java.util.List;

import org.elvatro.mss.msau.sdk.model.crypto.KeyStatus;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketGetAllKeySpecsRes extends SocketCommonRes {

    private List<KeyStatus> keys;

    public SocketGetAllKeySpecsRes(SocketMessageType type, String messageId, List<KeyStatus> keys) {
        super(type, messageId);
        this.keys = keys;
    }
}
