/*
 * Reply to a delete-key request that holds only the DELETE_KEY type and the given message id.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketDeleteKeyRes extends SocketCommonRes {

    public SocketDeleteKeyRes(String messageId) {

        super(SocketMessageType.DELETE_KEY, messageId);
    }
}
