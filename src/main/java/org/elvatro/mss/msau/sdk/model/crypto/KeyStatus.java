/*
 * Mutable pair of a byte key ID and a flag telling whether a certificate was imported; both
 * default to 0 and false.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

public class KeyStatus {

  private byte keyId;
  private boolean certImported;

  public byte getKeyId() {
    return keyId;
  }

  public boolean isCertImported() {
    return certImported;
  }

  public void setCertImported(boolean certImported) {
    this.certImported = certImported;
  }

  public void setKeyId(byte keyId) {
    this.keyId = keyId;
  }

}
