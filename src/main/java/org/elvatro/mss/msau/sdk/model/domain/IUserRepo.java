/*
 * Query interface over the user's stored data: keys and their statuses, certificates and their
 * issuers, archived requests and past transactions. Certificate status is reported through an
 * observer, while the other lookups return directly. Transactions are read one page at a time by
 * offset and limit, optionally narrowed by a TransactionFilter.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import java.util.Date;
import java.util.List;

import org.elvatro.mss.msau.sdk.core.provider.VAProvider;
import org.elvatro.mss.msau.sdk.model.crypto.KeyStatus;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public interface IUserRepo {

    /**
     * Immutable pair of a date and a message type; both fields are final and set only in the
     * constructor.
     */
    class TransactionFilter {

        private final Date date;
        private final SocketMessageType socketMessageType;

        public TransactionFilter(Date date, SocketMessageType socketMessageType) {
            this.date = date;
            this.socketMessageType = socketMessageType;
        }

        public Date getDate() {
            return date;
        }

        public SocketMessageType getSocketMessageType() {
            return socketMessageType;
        }

    }

    void getCertificatesStatus(ICertificatesStatusObserver observer);

    IKeyInfo getKeyInfoByID(String keyID);

    int getArchivedCount();

    ICertInfo getIssuerCetInfo(ICertInfo cert);

    ITransaction getTransactionById(String transactionId);

    VAProvider getVAProvider();

    List<String> listArchivedIds();

    List<ArchivedRequest> listArchivedRequests();

    List<IKeyInfo> listKeyInfos();

    List<KeyStatus> listKeyStatuses();

    List<? extends ITransaction> listTransactions(int offset, int limit);

    List<? extends ITransaction> listTransactions(int offset, int limit, TransactionFilter filter);
}
