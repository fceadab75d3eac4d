/*
 * Acknowledges a show-message request and holds nothing beyond the SocketMessageType.SHOW_MESSAGE
 * tag and the uuid passed to the supertype.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketShowMessageRes extends SocketCommonRes {
    public SocketShowMessageRes(String uuid) {
        super(SocketMessageType.SHOW_MESSAGE, uuid);
    }
}
