/*
 * Describes one payment line: an orderItemType, two names (faName and enName), an amount and a
 * required flag. Its only constructor builds it whole, and its setters can change each field
 * afterwards.
 */
package org.elvatro.mss.msau.sdk.network.dto.payment;

import java.io.Serializable;

public class GeneralPaymentItem implements Serializable {

    private String orderItemType;
    private String faName;
    private String enName;
    /**
     * Stored as a long with no sign or range check, so zero and negative amounts are kept as
     * given.
     */
    private long amount;
    /**
     * Primitive boolean, so it is always true or false and never absent.
     */
    private boolean required;


    public GeneralPaymentItem(String orderItemType, String faName, String enName, long amount, boolean required) {
        this.orderItemType = orderItemType;
        this.faName = faName;
        this.enName = enName;
        this.amount = amount;
        this.required = required;
    }

    public long getAmount() {
        return amount;
    }

    public String getEnName() {
        return enName;
    }

    public String getFaName() {
        return faName;
    }

    public String getOrderItemType() {
        return orderItemType;
    }

    public boolean isRequired() {
        return required;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFaName(String faName) {
        this.faName = faName;
    }

    public void setOrderItemType(String orderItemType) {
        this.orderItemType = orderItemType;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
