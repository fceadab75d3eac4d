/*
 * Pairs a KeyType with a support status that starts as UNKNOWN and is changed through
 * setKeySupportStatus.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

import java.io.Serializable;
import java.util.Objects;

import org.elvatro.mss.msau.sdk.network.dto.common.crypto.KeyType;

public class KeySpec implements Serializable {

  public enum KeySupportStatus {
    SUPPORTED,
    UNKNOWN,
    UNSUPPORTED;
  }

  private KeyType keyType;

  private KeySupportStatus keySupportStatus = KeySupportStatus.UNKNOWN;

  public KeySpec(KeyType keyType) {
    this.keyType = keyType;
  }

  public KeySpec() {
  }

  /**
   * Only keyType counts for equality, so specs for the same type with different support statuses
   * are equal and collide in sets.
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
    final KeySpec other = (KeySpec) obj;

    return this.keyType == other.keyType;
  }

  public KeySupportStatus getKeySupportStatus() {
    return keySupportStatus;
  }

  public KeyType getKeyType() {
    return keyType;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // With a null key type the hash is 17 * 7 + 0 = 119.
    hash = 17 * hash + Objects.hashCode(this.keyType);
    return hash;
  }

  public void setKeySupportStatus(KeySupportStatus keySupportStatus) {
    this.keySupportStatus = keySupportStatus;
  }

  public void setKeyType(KeyType keyType) {
    this.keyType = keyType;
  }

  @Override
  public String toString() {
    // Prints the constant name followed by " spec", or a fixed text when no type is set.
    return this.keyType == null ? "None key type spec" : this.keyType.name() + " spec";
  }
}
