/*
 * Callback pair through which retrieveKey delivers either the rebuilt private key or an ErrorCode
 * with a readable message.
 */
package org.elvatro.mss.msau.sdk.core.keyStore;

import java.security.PrivateKey;

import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;

/**
 * IRetrieve KeyAction Listener is used to define what must be done on success and failure of key retriever.
 */
interface IRetrieveKeyActionListener {
    void onKeyRetrieved(PrivateKey key);
    void onKeyRetrieveFailed(ErrorCode error, String userReadableMsg);
}
