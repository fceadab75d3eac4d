/*
 * Reply to a delete-request message that holds only the DELETE_REQUEST type and the given message
 * id.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketDeleteRequestRes extends SocketCommonRes {

    public SocketDeleteRequestRes(String messageId) {

        super(SocketMessageType.DELETE_REQUEST, messageId);
    }
}
