/*
 * Serializable holder that pairs certificate issuing info with a phone number; both fields start
 * null and change only through their setters. Serializing it also requires IssueCertInfo to be
 * serializable.
 */
package org.elvatro.mss.msau.sdk.android.model.session;

import java.io.Serializable;

import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;

public class RegistrationInfo implements Serializable {
    private IssueCertInfo issueCertInfo;
    private String phoneNumber;

    public IssueCertInfo getIssueCertInfo() {
        return issueCertInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setIssueCertInfo(IssueCertInfo issueCertInfo) {
        this.issueCertInfo = issueCertInfo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
