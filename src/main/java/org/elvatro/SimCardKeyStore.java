/*
 * A key store that declares SIM-card key protection but holds and creates no keys. canGenerateKey
 * and containsKey return false for any input. Generating, signing, decrypting, deleting and
 * updating protection each throw UnsupportedOperationException. Only getKeyProtectionType returns
 * a value callers can act on.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.core.keyStore.AbstractMssKeyStore;
import org.elvatro.mss.msau.sdk.core.keyStore.DefaultKeyStoreActionListener;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.model.crypto.SignInfo;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.KeyType;

public final class SimCardKeyStore extends AbstractMssKeyStore {

    @Override
    public void generateKeyPair(String tmpBundleAlias, KeyType keyType, IUserCryptoCreator iUserCryptoCreator, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void sign(SignInfo signInfo, IUserCryptoCreator iUserCryptoCreator, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void decrypt(String bundleAlias, IUserCryptoCreator iUserCryptoCreator, String base64EncryptedData, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean canGenerateKey(KeyType keyType) {
        // Returns false for every key type, so callers that check this first never call
        // generateKeyPair.
        return false;
    }

    @Override
    public boolean containsKey(String bundleAlias) {
        // Reports every alias as absent without reading it, null included.
        return false;
    }

    @Override
    public void deleteKey(String bundleAlias, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public KeyProtectionType getKeyProtectionType() {
        // Identifies this store as SIM-card based.
        return KeyProtectionType.SIM_CARD;
    }

    @Override
    public void updateProtection(IUserCryptoCreator iUserCryptoCreator, IUserCryptoCreator iUserCryptoCreator1, DefaultKeyStoreActionListener defaultKeyStoreActionListener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
