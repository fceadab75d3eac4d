/*
 * Callback base for key store operations. Each success hook does nothing unless overridden, while
 * onFailure is abstract, so every listener must handle errors.
 */
package org.elvatro.mss.msau.sdk.core.keyStore;

import java.security.PublicKey;

import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;

public abstract class DefaultKeyStoreActionListener {

    public void onKeypairGeneratedSuccessfully(String alias, PublicKey publicKey) {
    }

    public void onSignSuccessfully(byte[] cipherData) {
    }

    public void onKeyDeletedSuccessfully() {
    }

    public void onDecryptSuccessfully(byte[] passpin) {
    }

    public void onProtectionUpdateSuccessfully(String ks) {
    }

    public abstract void onFailure(ErrorCode ec, String reason);
}
