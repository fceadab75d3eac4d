/*
 * Serializable request bean that holds an app hash code and a uuid as plain strings, each set and
 * read without checks or conversion.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

public class MsauOtpReqDto implements Serializable {

  private String appHashCode;
  private String uuid;

  public String getAppHashCode() {
    return appHashCode;
  }

  public String getUuid() {
    return uuid;
  }

  public void setAppHashCode(String appHashCode) {
    this.appHashCode = appHashCode;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}
