/*
 * Serializable request bean that pairs a user identifier with a product identifier. Both are plain
 * strings, set and read without validation, so either may be null.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA.payment;

import java.io.Serializable;

public class PaymentCheckConsumeReq implements Serializable {

  private String mssUserId;
  private String productId;

  public String getMssUserId() {
    return mssUserId;
  }

  public String getProductId() {
    return productId;
  }

  public void setMssUserId(String mssUserId) {
    this.mssUserId = mssUserId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }
}
