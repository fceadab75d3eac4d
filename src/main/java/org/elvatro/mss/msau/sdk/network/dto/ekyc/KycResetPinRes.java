/*
 * Holds two flags, ekycEnabled and kycRequired, as a Serializable bean; both read false until
 * their setters are called.
 */
package org.elvatro.mss.msau.sdk.network.dto.ekyc;

import java.io.Serializable;

public class KycResetPinRes implements Serializable {

    public boolean isEkycEnabled() {
        return ekycEnabled;
    }

    public boolean isKycRequired() {
        return kycRequired;
    }

    private boolean ekycEnabled;
    private boolean kycRequired;

    public void setEkycEnabled(boolean ekycEnabled) {
        this.ekycEnabled = ekycEnabled;
    }

    public void setKycRequired(boolean kycRequired) {
        this.kycRequired = kycRequired;
    }
}
