/*
 * Read-only description of one key: algorithm, length, protection type, public key in base64 and
 * its related certificate.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;

public interface IKeyInfo {

    String getAlgorithm();

    String getKeyID();

    int getKeyLen();

    KeyProtectionType getKeyStoreType();

    String getPublicKeyBase64();

    ICertInfo getRelatedCertInfo();

}
