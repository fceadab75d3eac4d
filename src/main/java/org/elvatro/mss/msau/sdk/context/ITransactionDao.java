package org.elvatro.mss.msau.sdk.context;

import java.util.Date;
import java.util.List;

import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public interface ITransactionDao {
    /**
     * offset and limit select a slice of the stored transactions.
     */
    List<? extends ITransaction> listTransactions(int offset , int limit);

    /**
     * Same as above, also narrowed by a date range and message type.
     */
    List<? extends ITransaction> listTransactions(int offset , int limit, long fromDate, long toDate, SocketMessageType socketMessageType);

    /**
     * Returns the record that was stored for requestId.
     */
    ITransaction addTransaction(String requestId, Date creationDate, SocketMessageType socketMessageType,
                                boolean success, int countOfTries, String label, ContentType contentType, String details);

    ITransaction findById(String requestId);
    void deleteAll();
}
