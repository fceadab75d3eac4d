/*
 * Enumerates key protection types, each constant carrying a fixed short code that
 * getKeyProtectionCode returns; no two constants share a code.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

public enum KeyProtectionType {
  KEY_SPLITTING("SP"),
  THRESHOLD("TR"),
  OS_KEY_CHAIN("CH"),
  SECURE_ELEMENT("ESE"),
  SIM_CARD("SIM"),
  EXT_SMART_CARD("SC"),
  EXT_USB_TOKEN("TK"),
  EXT_BLE_TOKEN("BLE_TK");
  private final String keyProtectionCode;

  private KeyProtectionType(String keyProtectionCode) {
    this.keyProtectionCode = keyProtectionCode;
  }

  public String getKeyProtectionCode() {
    return keyProtectionCode;
  }

}
