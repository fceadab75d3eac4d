/*
 * Serializable record tying msauKeyId to a client private key string and a karchId. It also keeps
 * a corrupted flag that starts false and is changed only through setCorrupted.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

import java.io.Serializable;
import java.util.Objects;

public class StoredKeyEntry implements Serializable {

  private boolean corrupted = false;

  private String msauKeyId;

  private String clientPrivateKeyBase64;

  private long karchId;

  /**
   * The clientPrivateKey argument is stored as given in clientPrivateKeyBase64; no decoding or
   * format check happens here.
   */
  public StoredKeyEntry(String msauKeyId, String clientPrivateKey, long karchId) {
    this.msauKeyId = msauKeyId;
    this.clientPrivateKeyBase64 = clientPrivateKey;
    this.karchId = karchId;
  }

  public StoredKeyEntry() {
  }

  /**
   * Equality and hashCode use only msauKeyId, so the corrupted flag, key and karchId never affect
   * set or map lookups.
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
    final StoredKeyEntry other = (StoredKeyEntry) obj;
    if (!Objects.equals(this.msauKeyId, other.msauKeyId)) {
      return false;
    }
    return true;
  }

  public String getClientPrivateKeyBase64() {
    return clientPrivateKeyBase64;
  }

  public long getKarchId() {
    return karchId;
  }

  public String getMsauKeyId() {
    return msauKeyId;
  }

  @Override
  public int hashCode() {
    // A null msauKeyId hashes to 13 * 5 + 0 = 65.
    int hash = 5;
    hash = 13 * hash + Objects.hashCode(this.msauKeyId);
    return hash;
  }

  public boolean isCorrupted() {
    return corrupted;
  }

  public void setCorrupted(boolean corrupted) {
    this.corrupted = corrupted;
  }

  public void setKarchId(long karchId) {
    this.karchId = karchId;
  }

  public void setMsauKeyId(String msauKeyId) {
    this.msauKeyId = msauKeyId;
  }

}
