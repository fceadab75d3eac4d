/*
 * Callbacks through which key store operations report results: signatures, key generation and
 * deletion, certificate import, and archiving or deleting of delayed sign requests; failures carry
 * a message, and a failed sign also carries its request id.
 */
package org.elvatro.mss.msau.sdk.core.keyStore;

import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;

public interface MssServiceOperationObserver {
    void onSignSucceed(String signature);

    void onGenerateKeySucceed(KeyInfo keyGeneratedEnvelop);

    void onGenerateKeyFailed(String msg);

    void onImportCert(CertInfo certInfo);

    void onDelayedRequestArchived(ArchivedRequest archivedRequest);

    void onSignFailed(String errorMessage, String signReqId);

    void onDelayedRequestDeleted(String signReqId);

    void onDeleteKeySucceed(KeyInfo keyInfo);
}
