/*
 * Instances come only from createInstance, which derives the key once with PBKDF2 and keeps it for
 * every call. encrypt, decrypt and the GCM branch of sign each get a new Cipher from gcm, so no
 * cipher state carries over between calls. With a caller's spec, the output is only the ciphertext
 * and tag, and the caller must keep the IV for decryption. Checked crypto exceptions surface as
 * IllegalStateException.
 */
package org.elvatro.mss.msau.sdk.core.util.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;

/**
 * AES-256 key derived with PBKDF2 (HMAC-SHA256) from a password and a salt string. Encryption is
 * AES-GCM with a 128-bit tag. With a GCMParameterSpec, sign is the GCM tag over the data
 * (AES_GCM_AUTH); without one it is HMAC-SHA256 under the same key (AES_HMAC_SHA256). Encryption
 * without a spec uses a fresh IV and puts it in front of the result, where decryption finds it.
 */
public final class SymmetricCrypto implements ICrypto {

    private static final int KEY_BITS = 256;
    private static final int IV_BYTES = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Holds the 32 bytes of PBKDF2 output, used both as the AES key and as the HMAC key.
     */
    private final SecretKeySpec key;

    private SymmetricCrypto(byte[] rawKey) {
        this.key = new SecretKeySpec(rawKey, "AES");
    }

    /**
     * Uses the PBKDF iteration count of the remote configuration, the one the server derives the
     * shared key with.
     */
    public static SymmetricCrypto createInstance(String salt, char[] password) {
        // The count must equal the server's, or both sides derive different keys and no tag or
        // HMAC will match.
        return createInstance(salt, password, ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getPBKDFIterationCount());
    }

    public static SymmetricCrypto createInstance(String salt, char[] password, int iterationCount) {
        return new SymmetricCrypto(generateAESKey(salt, password, iterationCount));
    }

    public static byte[] generateAESKey(String salt, char[] password, int iterationCount) {
        // The salt string is encoded as UTF-8 bytes, and KEY_BITS 256 asks PBKDF2 for 32 key
        // bytes.
        PBEKeySpec spec = new PBEKeySpec(password, salt.getBytes(StandardCharsets.UTF_8), iterationCount, KEY_BITS);
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } finally {
            // Runs on success and on failure, and wipes the spec's own copy of the password; the
            // caller's array is left as it is.
            spec.clearPassword();
        }
    }

    /**
     * A fresh random 96-bit IV with a 128-bit tag.
     */
    public static AlgorithmParameterSpec generateAlgorithmParameterSpec() {
        byte[] iv = new byte[IV_BYTES];
        RANDOM.nextBytes(iv);
        return new GCMParameterSpec(TAG_BITS, iv);
    }

    @Override
    public byte[] encrypt(byte[] data, AlgorithmParameterSpec spec) {
        try {
            if (spec == null) {
                // Example: 5 bytes of data become 5 bytes of ciphertext plus a 16-byte tag, so the
                // output is 12 + 21 = 33 bytes with the IV first.
                GCMParameterSpec fresh = (GCMParameterSpec) generateAlgorithmParameterSpec();
                byte[] sealed = gcm(Cipher.ENCRYPT_MODE, fresh).doFinal(data);
                // copyOf puts the IV at index 0 and zero-fills to the full length; arraycopy then
                // fills in the sealed bytes after the IV.
                byte[] out = Arrays.copyOf(fresh.getIV(), IV_BYTES + sealed.length);
                System.arraycopy(sealed, 0, out, IV_BYTES, sealed.length);
                return out;
            }
            return gcm(Cipher.ENCRYPT_MODE, spec).doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A wrong key or altered data fails the tag check and throws.
     */
    @Override
    public byte[] decrypt(byte[] data, AlgorithmParameterSpec spec) {
        try {
            if (spec == null) {
                // Reads the first 12 bytes as the IV and decrypts the remainder, which is
                // ciphertext followed by the 16-byte tag. This is the layout encrypt writes when
                // it has no spec.
                GCMParameterSpec stored = new GCMParameterSpec(TAG_BITS, data, 0, IV_BYTES);
                return gcm(Cipher.DECRYPT_MODE, stored).doFinal(data, IV_BYTES, data.length - IV_BYTES);
            }
            return gcm(Cipher.DECRYPT_MODE, spec).doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte[] sign(byte[] data, AlgorithmParameterSpec spec) {
        try {
            // With a GCM spec, the data goes in only as additional authenticated data, with no
            // plaintext, so doFinal returns just the 16-byte tag. Any other spec, null included,
            // takes the HMAC branch, which returns 32 bytes.
            if (spec instanceof GCMParameterSpec) {
                Cipher cipher = gcm(Cipher.ENCRYPT_MODE, spec);
                cipher.updateAAD(data);
                return cipher.doFinal();
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(key);
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Cipher gcm(int mode, AlgorithmParameterSpec spec) throws GeneralSecurityException {
        // A new Cipher per call keeps each operation's IV and mode independent of the others.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, key, spec);
        return cipher;
    }
}
