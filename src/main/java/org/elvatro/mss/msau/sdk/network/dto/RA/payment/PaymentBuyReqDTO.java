/*
 * Serializable request bean that holds only a user identifier string, which is set and read
 * through one setter and one getter.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA.payment;

import java.io.Serializable;

public class PaymentBuyReqDTO implements Serializable {

    private String mssUserId;

    public String getMssUserId() {
        return mssUserId;
    }

    public void setMssUserId(String mssUserId) {
        this.mssUserId = mssUserId;
    }
}
