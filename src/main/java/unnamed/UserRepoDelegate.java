/*
 * Implements IUserRepo by forwarding every call to a wrapped IUserRepo with the same arguments and
 * returning its result unchanged. The only state is the delegate, which is set once in the
 * constructor and is final. The class is not final, so a subclass can override single methods and
 * keep forwarding for the rest.
 */
package unnamed;

import java.util.List;

import org.elvatro.mss.msau.sdk.core.provider.VAProvider;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertificatesStatusObserver;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.model.domain.IUserRepo;

public class UserRepoDelegate implements IUserRepo {
    public UserRepoDelegate(IUserRepo delegate) {
      // Stores the delegate as given; every later call goes straight to it.
      this.delegate = delegate;
    }

    @Override
    public int getArchivedCount() {
      return this.delegate.getArchivedCount();
    }

    @Override
    public void getCertificatesStatus(ICertificatesStatusObserver statusObserver) {
      // Passes the observer on unchanged; any reports it receives come from the delegate.
      this.delegate.getCertificatesStatus(statusObserver);
    }

    @Override
    public ICertInfo getIssuerCetInfo(ICertInfo certInfo) {
        return this.delegate.getIssuerCetInfo(certInfo);
    }

    @Override
    public IKeyInfo getKeyInfoByID(String keyID) {
      return this.delegate.getKeyInfoByID(keyID);
    }

    @Override
    public ITransaction getTransactionById(String txId) {
      return this.delegate.getTransactionById(txId);
    }

    @Override
    public VAProvider getVAProvider() {
      return this.delegate.getVAProvider();
    }

    @Override
    public List listArchivedIds() {
      return this.delegate.listArchivedIds();
    }

    @Override
    public List listArchivedRequests() {
      return this.delegate.listArchivedRequests();
    }

    @Override
    public List listKeyInfos() {
      return this.delegate.listKeyInfos();
    }

    @Override
    public List listKeyStatuses() {
      return this.delegate.listKeyStatuses();
    }

    @Override
    public List listTransactions(int offset, int count, TransactionFilter filter) {
      // Hands offset, count and filter to the delegate untouched; no paging happens here.
      return this.delegate.listTransactions(offset, count, filter);
    }

    @Override
    public List listTransactions(int offset, int count) {
      return this.delegate.listTransactions(offset, count);
    }

    public final IUserRepo delegate;
}
