/*
 * Echo reply holding only the ECHO type and the given message id, with no copy of the echoed data.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketEchoRes extends SocketCommonRes {

    public SocketEchoRes(String messageId) {
        super(SocketMessageType.ECHO, messageId);
    }
}
