/*
 * Write-only request body with an order id and a product id. orderId is a boxed Long, so it stays
 * null until set.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA.payment;

import java.io.Serializable;

public class PaymentConsumeProcessingByOrderIdReq implements Serializable {

    private Long orderId;
    private String productId;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
