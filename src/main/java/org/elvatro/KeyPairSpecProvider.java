/*
 * Builds the key-generation parameters for an Android keystore key pair. The spec uses the
 * caller's alias and key size, a fixed self-signed certificate subject and serial number, and a
 * validity window that starts now. The class also reports that its keys are protected by the OS
 * key chain.
 */
package org.elvatro;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;

public final class KeyPairSpecProvider extends AndroidMssKeyStore {
    public KeyPairSpecProvider(Context context) {
        super(context);
    }

    @Override // org.elvatro.AndroidMssKeyStore
    public final AlgorithmParameterSpec createKeySpec(String alias, int keySize) {
        KeyPairGeneratorSpec.Builder serialNumber = new KeyPairGeneratorSpec.Builder(this.context).setAlias(alias).setKeySize(keySize).setSubject(new X500Principal("CN=Examplesoft , O=PKI, C=IR")).setSerialNumber(BigInteger.valueOf(1L));
        Locale locale = Locale.ENGLISH;
        KeyPairGeneratorSpec.Builder startDate = serialNumber.setStartDate(Calendar.getInstance(locale).getTime());
        Calendar calendar = Calendar.getInstance(locale);
        // certificate is valid for five years
        calendar.add(1, 5);
        return startDate.setEndDate(calendar.getTime()).build();
    }

    @Override
    public final KeyProtectionType getKeyProtectionType() {
        return KeyProtectionType.OS_KEY_CHAIN;
    }
}
