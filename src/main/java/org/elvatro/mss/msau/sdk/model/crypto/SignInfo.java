/*
 * Groups a SignMechanism, the IKeyInfo to use and a Base64 string held as tbsBase64. Every field
 * is null until its setter runs, and nothing is checked here.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

import org.elvatro.mss.msau.sdk.model.domain.IKeyInfo;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.SignMechanism;

public class SignInfo {

  private SignMechanism signMechanism;

  private IKeyInfo keyInfo;

  private String tbsBase64;

  public IKeyInfo getKeyInfo() {
    return keyInfo;
  }

  public SignMechanism getSignMechanism() {
    return signMechanism;
  }

  public String getTbsBase64() {
    return tbsBase64;
  }

  public void setKeyInfo(IKeyInfo keyInfo) {
    this.keyInfo = keyInfo;
  }

  public void setSignMechanism(SignMechanism signMechanism) {
    this.signMechanism = signMechanism;
  }

  public void setTbsBase64(String tbsBase64) {
    this.tbsBase64 = tbsBase64;
  }

}
