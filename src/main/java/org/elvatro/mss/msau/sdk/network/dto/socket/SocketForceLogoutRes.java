/*
 * Reply to a force-logout request that holds only the FORCE_LOGOUT type and the given message id.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketForceLogoutRes extends SocketCommonRes {

    public SocketForceLogoutRes(String messageId) {

        super(SocketMessageType.FORCE_LOGOUT, messageId);
    }
}
