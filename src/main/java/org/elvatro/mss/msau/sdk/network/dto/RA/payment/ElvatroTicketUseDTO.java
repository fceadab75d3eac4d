/*
 * Carries one nullable remaining amount as a mutable bean, read and written through its getter and
 * setter.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA.payment;

public class ElvatroTicketUseDTO {

    private Long remainedAmount;


    public Long getRemainedAmount() {
        return remainedAmount;
    }

    public void setRemainedAmount(Long remainedAmount) {
        this.remainedAmount = remainedAmount;
    }
}
