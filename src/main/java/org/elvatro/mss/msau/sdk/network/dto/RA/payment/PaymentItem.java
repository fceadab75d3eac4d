/*
 * Named line of a payment with a long value; being a long, the value defaults to 0 and holds no
 * fraction.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA.payment;

import java.io.Serializable;

/**
 * One priced line of the payment status; the list travels between screens as a Serializable extra.
 */
public class PaymentItem implements Serializable {

    private String name;
    private long value;

    public String getName() {
        return name;
    }

    public long getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
