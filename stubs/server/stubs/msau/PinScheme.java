// Stand-in of the signing SDK's auth server, for tests and the start command: the server side of
// the symmetric scheme the client uses for its PIN and OTP (PBKDF2 key from a salt and a secret,
// AES-GCM encryption under a 12-byte IV and a 128-bit tag; "sign" = the GCM tag over the data as
// associated data under the given IV, or HMAC-SHA256 when there is none). What is keyed by an OTP
// goes through the client's SymmetricCrypto itself; what is keyed by the stored shared key (the
// nonce, the new key of a PIN change) is done here in the same way, as SymmetricCrypto is made only
// from a password.
package stubs.msau;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.elvatro.mss.msau.sdk.core.util.crypt.SymmetricCrypto;

final class PinScheme {

    /** The PBKDF iteration count the configuration names (the client derives its keys with it). */
    static final int ITERATIONS = 10000;

    private PinScheme() {}

    /** The client's own crypto keyed by a salt (the uuid, or the OTP check's shared salt) and an OTP. */
    static SymmetricCrypto otpCrypto(String salt, String otp) {
        return SymmetricCrypto.createInstance(salt, otp.toCharArray(), ITERATIONS);
    }

    /** What the OTP crypto opens, or null when the OTP (the GCM tag) is wrong. */
    static byte[] openWithOtp(String salt, String otp, byte[] data, byte[] iv) {
        try {
            return otpCrypto(salt, otp).decrypt(data, new GCMParameterSpec(128, iv));
        } catch (IllegalStateException e) {
            return null;
        }
    }

    static boolean signedWithOtp(String salt, String otp, byte[] data, byte[] signature) {
        return signature != null && MessageDigest.isEqual(otpCrypto(salt, otp).sign(data, null), signature);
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
