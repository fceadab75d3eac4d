/*
 * Request with no payload of its own beyond the ALL_KEYS_SPECS type set by its constructor.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketGetAllKeySpecsReq extends SocketCommonReq {

    public SocketGetAllKeySpecsReq() {
        super(SocketMessageType.ALL_KEYS_SPECS);
    }
}
