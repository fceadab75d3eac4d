/*
 * Placeholder AbstractMssKeyStore subclass that holds no keys and no state. Every key operation
 * and every capability query throws UnsupportedOperationException, so a caller that selects this
 * store by probing it gets an exception rather than a negative answer. Encryption with a
 * caller-supplied public key is the one path that works, because it needs nothing stored.
 */
package org.elvatro.mss.msau.sdk.core.keyStore;

import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.model.crypto.KeySpec;
import org.elvatro.mss.msau.sdk.model.crypto.SignInfo;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.KeyType;

/**
 * In-memory key store; not implemented, every operation except doEncrypt throws UnsupportedOperationException.
 */
public class InMemoryKeyStore extends AbstractMssKeyStore{

    @Override
    public boolean canGenerateKey(KeyType keyType) {
        // Throws instead of returning false, so code probing stores through canGenerateKey must
        // catch the exception.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean containsKey(String keyID) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void decrypt(String keyID, IUserCryptoCreator cryptoCreator, String inputB64, DefaultKeyStoreActionListener listener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteKey(String keyID, DefaultKeyStoreActionListener listener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void generateKeyPair(String keyID, KeyType keyType, IUserCryptoCreator cryptoCreator, DefaultKeyStoreActionListener listener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public KeyProtectionType getKeyProtectionType() {
        // No protection type is reported; any code that branches on the type fails here before
        // choosing a branch.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public KeySpec.KeySupportStatus getSupportStatus(KeyType keyType) {
        // No support status is ever returned, not even an unsupported one; the query itself fails.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] doEncrypt(byte[] bytesT, PublicKey pk) throws BadPaddingException, IllegalBlockSizeException {
        // Passes the input and key unchanged to the inherited encryption, the only operation here
        // that needs no stored key.
        return super.doEncrypt(bytesT, pk);
    }

    @Override
    public void sign(SignInfo signInfo, IUserCryptoCreator cryptoCreator, DefaultKeyStoreActionListener listener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void updateProtection(IUserCryptoCreator cryptoCreator, IUserCryptoCreator newCryptoCreator, DefaultKeyStoreActionListener listener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }


}
