/*
 * Gathers a national ID, a card serial number and a birth date split into three ints, as a
 * Serializable bean with one getter and one setter per field.
 */
package org.elvatro.mss.msau.sdk.network.dto.ekyc;

import java.io.Serializable;

public class RAGetCaptchaReq implements Serializable {


    /**
     * Day, month and year are stored separately with no range check, so a day of 31 with month 2
     * is kept as given, and any part that is never set reads as 0.
     */
    private int birthDayOfMonth;
    private int birthMonth;
    private int birthYear;
    private String cardSerialNum;
    private String nationalId;


    public int getBirthDayOfMonth() {
        return birthDayOfMonth;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public String getCardSerialNum() {
        return cardSerialNum;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setBirthDayOfMonth(int birthDayOfMonth) {
        this.birthDayOfMonth = birthDayOfMonth;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public void setCardSerialNum(String cardSerialNum) {
        this.cardSerialNum = cardSerialNum;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }
}
