/*
 * Serializable response bean for a purchase. It holds a creation time, a last status step, an
 * order id, a payment link and a transaction id, and each has a plain getter and setter with no
 * checks.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA.payment;

import java.io.Serializable;

import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;

public class PaymentBuyResDTO implements Serializable {

  /**
   * This is a primitive long, so it reads 0 when never set, unlike orderId, which stays null.
   */
  private long createdAt;

  private IssueCertInProgressStep lastStatus;

  private Long orderId;

  private String paymentLink;

  private String transactionId;

  public long getCreatedAt() {
    return createdAt;
  }

  public IssueCertInProgressStep getLastStatus() {
    return lastStatus;
  }

  public Long getOrderId() {
    return orderId;
  }

  public String getPaymentLink() {
    return paymentLink;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setCreatedAt(long createdAt) {
    this.createdAt = createdAt;
  }

  public void setLastStatus(IssueCertInProgressStep lastStatus) {
    this.lastStatus = lastStatus;
  }

  public void setOrderId(Long orderId) {
    this.orderId = orderId;
  }

  public void setPaymentLink(String paymentLink) {
    this.paymentLink = paymentLink;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }
}
