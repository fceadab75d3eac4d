/*
 * Request body for the captcha call, holding the national ID and card serial number as plain
 * strings; both stay null until their setters run.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc.provider.dto;

import java.io.Serializable;

public class RAGetCaptchaReq implements Serializable {
    private String nationalId;
    private String cardSerialNum;

    public String getCardSerialNum() {
        return cardSerialNum;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setCardSerialNum(String cardSerialNum) {
        this.cardSerialNum = cardSerialNum;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }
}
