/*
 * Serializable request bean that pairs an msisdn string with a Base64 string named as its
 * signature. Both are stored and returned unchanged, and no encoding happens here.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

public class MsauCheckOtpReqDto implements Serializable {

  private String msisdn;
  private String signedMsisdnBase64;

  public String getMsisdn() {
    return msisdn;
  }

  public String getSignedMsisdnBase64() {
    return signedMsisdnBase64;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

  public void setSignedMsisdnBase64(String signedMsisdnBase64) {
    this.signedMsisdnBase64 = signedMsisdnBase64;
  }
}
