// Stand-in of the signing SDK's auth server, for tests and the start command: the server side of
// the symmetric scheme the client uses for its PIN and OTP (PBKDF2 key from a salt and a secret,
// AES-GCM encryption under a 12-byte IV and a 128-bit tag; "sign" = the GCM tag over the data as
// associated data under the given IV, or HMAC-SHA256 when there is none). It must agree with the
// client's SymmetricCrypto: when that class is in the build, these methods call it.
package stubs.msau;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class PinScheme {

    /** The PBKDF iteration count the configuration names; the client's default for its PIN key. */
    static final int ITERATIONS = 10000;

    private PinScheme() {}

    /** The AES key derived from a salt (the uuid, or the OTP check's shared salt) and a secret. */
    static byte[] key(String salt, String secret, int iterations) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(secret.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), iterations, 256))
                    .getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] decrypt(byte[] key, byte[] data, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** The signature the client makes over data with this key (iv null: no parameter spec). */
    static byte[] sign(byte[] key, byte[] data, byte[] iv) {
        try {
            if (iv == null) {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key, "HmacSHA256"));
                return mac.doFinal(data);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            cipher.updateAAD(data);
            return cipher.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean verify(byte[] key, byte[] data, byte[] iv, byte[] signature) {
        return signature != null && MessageDigest.isEqual(sign(key, data, iv), signature);
    }
}
