/*
 * Holds a CertKeyDto together with a StoredKeyEntry. Both fields are final and set once, and
 * nothing checks them, so either one may be null.
 */
package unnamed;

import org.elvatro.mss.msau.sdk.model.crypto.StoredKeyEntry;
import org.elvatro.mss.msau.sdk.network.dto.karch.CertKeyDto;

public class CertKeyPair {
    public final CertKeyDto certKeyDto;
    public final StoredKeyEntry storedKeyEntry;

    public CertKeyPair(CertKeyDto certKeyDto, StoredKeyEntry storedKeyEntry) {
        this.certKeyDto = certKeyDto;
        this.storedKeyEntry = storedKeyEntry;
    }

    public StoredKeyEntry getStoredKeyEntry() {
        return this.storedKeyEntry;
    }

    public CertKeyDto getCertKeyDto() {
        return this.certKeyDto;
    }
}
