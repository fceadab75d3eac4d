/*
 * Reports a payment status as a transaction id to resume, a payment tracking code, an order id and
 * a list of GeneralPaymentItem, in a Serializable mutable bean.
 */
package org.elvatro.mss.msau.sdk.network.dto.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeneralPaymentStatusDtoRes implements Serializable {

    public Long getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list without copying it, so the caller and this object share one list.
     */
    public List<GeneralPaymentItem> getPaymentItems() {
        return paymentItems;
    }

    public String getPaymentTrackingCode() {
        return paymentTrackingCode;
    }

    public String getToBeResumedTransactionId() {
        return toBeResumedTransactionId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPaymentItems(List<GeneralPaymentItem> paymentItems) {
        this.paymentItems = paymentItems;
    }

    public void setPaymentTrackingCode(String paymentTrackingCode) {
        this.paymentTrackingCode = paymentTrackingCode;
    }

    public void setToBeResumedTransactionId(String toBeResumedTransactionId) {
        this.toBeResumedTransactionId = toBeResumedTransactionId;
    }

    private String toBeResumedTransactionId;
    private String paymentTrackingCode;
    /**
     * The constructor takes no order id, so this field stays null until setOrderId runs.
     */
    private Long orderId;
    /**
     * The constructor is the only one and always replaces this empty-list default with its
     * argument, so passing null leaves getPaymentItems returning null.
     */
    private List<GeneralPaymentItem> paymentItems = new ArrayList<>();

    public GeneralPaymentStatusDtoRes(String toBeResumedTransactionId, String paymentTrackingCode, List<GeneralPaymentItem> paymentItems) {
        this.toBeResumedTransactionId = toBeResumedTransactionId;
        this.paymentTrackingCode = paymentTrackingCode;
        this.paymentItems = paymentItems;
    }
}
