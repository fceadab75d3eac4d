/*
 * Checks the PIN rules with real crypto. SymmetricCrypto instances built from the same user id,
 * PIN and third argument decrypt what another such instance encrypted. An instance whose PIN
 * differs only in the last digit throws IllegalStateException. BCrypt with one salt gives the same
 * hash only for the same PIN.
 */
package org.elvatro.mss.msau.sdk.core.util.crypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.spec.AlgorithmParameterSpec;

import org.junit.Test;

/**
 * The rules the PIN login rests on: only the right PIN's key opens what it sealed, and the cached
 * PIN hash matches only the right PIN.
 */
public class PinCryptoTest {

    private static final String UUID = "b1f0c2d4-user";
    /**
     * 32 ASCII characters, so 32 bytes in UTF-8; after the round trip they are compared byte for
     * byte.
     */
    private static final byte[] SHARED_KEY = "thirty-two bytes of shared key!!".getBytes(StandardCharsets.UTF_8);

    @Test
    public void sealedKeyOpensOnlyWithTheRightPin() {
        SymmetricCrypto right = SymmetricCrypto.createInstance(UUID, "1234".toCharArray(), 1000);
        SymmetricCrypto wrong = SymmetricCrypto.createInstance(UUID, "1235".toCharArray(), 1000);
        AlgorithmParameterSpec spec = SymmetricCrypto.generateAlgorithmParameterSpec();

        byte[] sealed = right.encrypt(SHARED_KEY, spec);
        // A fresh instance decrypts here, so the key is rebuilt from its inputs and is not held in
        // the state of the instance that encrypted.
        assertArrayEquals(SHARED_KEY, SymmetricCrypto.createInstance(UUID, "1234".toCharArray(), 1000).decrypt(sealed, spec));
        assertThrows(IllegalStateException.class, () -> wrong.decrypt(sealed, spec));

        // The same check with a null spec in place of a generated one.
        byte[] sealedWithOwnIv = right.encrypt(SHARED_KEY, null);
        assertArrayEquals(SHARED_KEY, right.decrypt(sealedWithOwnIv, null));
        assertThrows(IllegalStateException.class, () -> wrong.decrypt(sealedWithOwnIv, null));
    }

    @Test
    public void pinHashMatchesOnlyTheRightPin() {
        // Both hashes below reuse this salt, so equality depends only on the PIN; a cost of 10
        // means 2^10 rounds.
        String salt = BCrypt.gensalt("$2a", 10);
        String hash = BCrypt.hashpw("1234".toCharArray(), salt);

        assertEquals(hash, BCrypt.hashpw("1234".toCharArray(), salt));
        assertNotEquals(hash, BCrypt.hashpw("1235".toCharArray(), salt));
    }
}
