/*
 * Answer carrying only a uuid string, which stays null until filled.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

public class MsauCheckOtpResDto implements Serializable {

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
