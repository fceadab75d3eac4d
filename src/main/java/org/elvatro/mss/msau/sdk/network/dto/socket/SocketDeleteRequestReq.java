/*
 * Request naming one archived request by its id under the DELETE_REQUEST type; the constructor
 * sets the type, and the id is set afterwards through the setter.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketDeleteRequestReq extends SocketCommonReq {

    private String archivedRequestId;

    public SocketDeleteRequestReq() {
        super(SocketMessageType.DELETE_REQUEST);

    }

    public String getArchivedRequestId() {
        return archivedRequestId;
    }

    public void setArchivedRequestId(String archivedRequestId) {
        this.archivedRequestId = archivedRequestId;
    }
}
