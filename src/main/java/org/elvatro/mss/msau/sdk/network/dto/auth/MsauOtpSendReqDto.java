/*
 * Serializable request bean that combines an msisdn, an app hash code and a PlatformType value
 * from the crash package. Each field has a plain getter and setter.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

import org.elvatro.mss.msau.sdk.network.dto.crash.PlatformType;

public class MsauOtpSendReqDto implements Serializable {

    private String msisdn;
    private String appHashCode;
    /**
     * This is typed as PlatformType rather than a string, so only values of that type can be set;
     * it is null when unset.
     */
    private PlatformType platformType;

    public String getAppHashCode() {
        return appHashCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setAppHashCode(String appHashCode) {
        this.appHashCode = appHashCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }
}
