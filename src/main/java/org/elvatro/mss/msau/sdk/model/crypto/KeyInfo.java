/*
 * Describes a stored key by ID, Base64 public key, algorithm, length, timestamp and protection
 * type. An optional Base64 certificate is set later through setCertificateBase64, and
 * getRelatedCertInfo turns it into a CertInfo on each call.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

import java.security.cert.CertificateException;
import java.util.Objects;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;

import unnamed.StringUtils2;

public class KeyInfo implements IKeyInfo {

  private final static String TAG = KeyInfo.class.getName();

  private String keyID;

  private String publicKeyBase64;

  private String certificateBase64;

  private String algorithm;

  private int keyLen;

  private long timestamp;

  private KeyProtectionType keyStoreType;

  public KeyInfo() {
  }

  public KeyInfo(String keyID, String publicKeyBase64, String algorithm, int keyLen, long timestamp,
    KeyProtectionType keyStoreType) {

    this.keyID = keyID;
    this.publicKeyBase64 = publicKeyBase64;
    this.algorithm = algorithm;
    this.keyLen = keyLen;
    this.timestamp = timestamp;
    this.keyStoreType = keyStoreType;

  }

  /**
   * Equality looks only at keyID, so two instances with the same ID but different keys or
   * certificates are equal, and hashCode follows the same rule.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final KeyInfo other = (KeyInfo) obj;
    if (!Objects.equals(this.keyID, other.keyID)) {
      return false;
    }
    return true;
  }

  @Override
  public String getAlgorithm() {
    return algorithm;
  }

  public String getCertificateBase64() {
    return certificateBase64;
  }

  @Override
  public String getKeyID() {
    return keyID;
  }

  @Override
  public int getKeyLen() {
    return keyLen;
  }

  @Override
  public KeyProtectionType getKeyStoreType() {
    return keyStoreType;
  }

  @Override
  public String getPublicKeyBase64() {
    return publicKeyBase64;
  }

  @Override
  public ICertInfo getRelatedCertInfo() {

    CertInfo certInfo = null;
    try {
      if (!StringUtils2.isEmpty(certificateBase64)) {
        certInfo = new CertInfo(keyID, certificateBase64);
      }
    } catch (CertificateException e) {
      Factory.getLogger().error(TAG, e);
    }

    return certInfo;
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public int hashCode() {
    // For example a null keyID gives 79 * 7 + 0 = 553, and any other ID gives 553 plus its String
    // hash code.
    int hash = 7;
    hash = 79 * hash + Objects.hashCode(this.keyID);
    return hash;
  }

  public void setCertificateBase64(String certificateBase64) {
    this.certificateBase64 = certificateBase64;
  }

}
