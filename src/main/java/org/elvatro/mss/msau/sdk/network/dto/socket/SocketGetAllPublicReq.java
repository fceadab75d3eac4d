/*
 * Request with no payload of its own beyond the ALL_PUBLIC_KEYS type set by its constructor.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketGetAllPublicReq extends SocketCommonReq {

    public SocketGetAllPublicReq() {

        super(SocketMessageType.ALL_PUBLIC_KEYS);
    }
}
