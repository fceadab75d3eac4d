/*
 * Request body carrying one ticket code, set before sending and readable back through its getter.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA.payment;

import java.io.Serializable;

public class PaymentUseTicketReq implements Serializable {

    private String ticketCode;

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }
}
