/*
 * Key store variant that reports secure-element protection and generates keys through Android
 * Keystore specs only on API 28 and above. Below API 28, canGenerateKey returns false and
 * createKeySpec returns null. This keeps callers that check first from ever requesting StrongBox,
 * which needs API 28.
 */
package org.elvatro;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.KeyType;

public final class KeystoreKeyGenerator extends AndroidMssKeyStore {
    @Override
    public final KeyProtectionType getKeyProtectionType() {
        return KeyProtectionType.SECURE_ELEMENT;
    }

    @Override
    public final boolean canGenerateKey(KeyType keyType) {
        if (Build.VERSION.SDK_INT >= 28) {
            return super.canGenerateKey(keyType);
        }
        return false;
    }

    public KeystoreKeyGenerator(Context context) {
        super(context);
    }

    @Override
    public final AlgorithmParameterSpec createKeySpec(String str, int i) {
        if (Build.VERSION.SDK_INT < 28) {
            return null;
        }
        // Purpose 6 combines the platform's sign (4) and decrypt (2) flags. Validity starts at the
        // current time.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(str, 6).setKeyValidityStart(Calendar.getInstance(Locale.ENGLISH).getTime());
        // keys stay valid for five years
        Calendar validityEnd = Calendar.getInstance(Locale.ENGLISH);
        // Field 1 is Calendar.YEAR, so the end date is exactly five calendar years after now.
        validityEnd.add(1, 5);
        // Every generated certificate gets serial number 1 and the same fixed subject.
        // setIsStrongBoxBacked(true) requires a StrongBox-capable device when the key is
        // generated.
        return builder.setKeyValidityEnd(validityEnd.getTime()).setCertificateSerialNumber(BigInteger.valueOf(1)).setCertificateSubject(new X500Principal("CN=SampleOrg , O=PKI, C=IR")).setDigests("SHA-256", "SHA-384", "SHA-512").setSignaturePaddings("PKCS1").setEncryptionPaddings("PKCS1Padding", "NoPadding").setIsStrongBoxBacked(true).build();
    }
}
