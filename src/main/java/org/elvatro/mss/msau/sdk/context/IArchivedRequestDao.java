/*
 * Storage contract for archived socket requests keyed by request id, offering full and id-only
 * listing, counting, lookup, adding and deletion.
 */
package org.elvatro.mss.msau.sdk.context;

import java.util.List;

import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;

public interface IArchivedRequestDao {
    List<SocketCommonReq> list();

    List<String> listRequestIds();

    int countAll();

    boolean contains(String requestId);

    boolean add(SocketCommonReq socketCommonReq);

    boolean delete(String requestId);

    void deleteAll();
}
