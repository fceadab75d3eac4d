/*
 * Serializable payment status bean holding a total amount, an item list, a tracking code, a paid
 * flag and a transaction id named for resuming. Each is held in a field with a plain getter and
 * setter.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA.payment;

import java.io.Serializable;
import java.util.List;

public class PaymentStatusDtoRes implements Serializable {

  /**
   * The primitive long and boolean fields default to 0 and false when unset, so an unfilled
   * instance reads as unpaid with a zero amount.
   */
  private long paymentAmount;
  /**
   * The list reference is stored and returned as is, with no copy, and stays null until set.
   */
  private List<PaymentItem> paymentItems;
  private String paymentTrackingCode;

  private boolean paid;

  private String toBeResumedTransactionId;


  public long getPaymentAmount() {
    return paymentAmount;
  }

  public List<PaymentItem> getPaymentItems() {
    return paymentItems;
  }

  public String getPaymentTrackingCode() {
    return paymentTrackingCode;
  }

  public String getToBeResumedTransactionId() {
    return toBeResumedTransactionId;
  }

  public boolean isPaid() {
    return paid;
  }

  public void setPaid(boolean paid) {
    this.paid = paid;
  }

  public void setPaymentAmount(long paymentAmount) {
    this.paymentAmount = paymentAmount;
  }

  public void setPaymentItems(List<PaymentItem> paymentItems) {
    this.paymentItems = paymentItems;
  }

  public void setPaymentTrackingCode(String paymentTrackingCode) {
    this.paymentTrackingCode = paymentTrackingCode;
  }

  public void setToBeResumedTransactionId(String toBeResumedTransactionId) {
    this.toBeResumedTransactionId = toBeResumedTransactionId;
  }
}
