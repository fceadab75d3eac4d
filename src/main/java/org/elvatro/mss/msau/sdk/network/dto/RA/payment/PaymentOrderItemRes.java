/*
 * Response bean that extends BaseRAResponse and adds a list of GeneralPaymentItem entries.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA.payment;

import java.util.List;

import org.elvatro.mss.msau.sdk.network.dto.RA.BaseRAResponse;
import org.elvatro.mss.msau.sdk.network.dto.payment.GeneralPaymentItem;

public class PaymentOrderItemRes extends BaseRAResponse {

  /**
   * The setter stores the list reference as given and the getter returns it, so callers share one
   * list; it is null until set.
   */
  private List<GeneralPaymentItem> paymentItems;

  public List<GeneralPaymentItem> getPaymentItems() {
    return paymentItems;
  }

  public void setPaymentItems(List<GeneralPaymentItem> paymentItems) {
    this.paymentItems = paymentItems;
  }
}
