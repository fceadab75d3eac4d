/*
 * Adapts the SDK's KeyInfo to the IKeyInfo interface, so code written against IKeyInfo can take a
 * concrete key description.
 */
package unnamed;

import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;

/**
 * Adds no state of its own; every IKeyInfo accessor forwards to the wrapped KeyInfo.
 */
public class KeyInfoWrapper implements IKeyInfo {
    /**
     * Public and final. The constructor does not check it, so a null KeyInfo fails with a
     * NullPointerException only when an accessor is first called.
     */
    public final KeyInfo keyInfo;

    public KeyInfoWrapper(KeyInfo keyInfo) {
        this.keyInfo = keyInfo;
    }

    @Override
    public String getAlgorithm() {
        return this.keyInfo.getAlgorithm();
    }

    @Override
    public String getKeyID() {
        return this.keyInfo.getKeyID();
    }

    @Override
    public int getKeyLen() {
        return this.keyInfo.getKeyLen();
    }

    @Override
    public KeyProtectionType getKeyStoreType() {
        return this.keyInfo.getKeyStoreType();
    }

    @Override
    public String getPublicKeyBase64() {
        return this.keyInfo.getPublicKeyBase64();
    }

    @Override
    public ICertInfo getRelatedCertInfo() {
        // Passes on whatever KeyInfo returns, unwrapped.
        return this.keyInfo.getRelatedCertInfo();
    }
}
