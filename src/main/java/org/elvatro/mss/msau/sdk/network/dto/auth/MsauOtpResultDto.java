/*
 * Serializable result bean with one int validity in minutes; an unset instance reads 0.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

public class MsauOtpResultDto implements Serializable {

    private int validityMinutes;

    public int getValidityMinutes() {
        return validityMinutes;
    }

    public void setValidityMinutes(int validityMinutes) {
        this.validityMinutes = validityMinutes;
    }
}
