/*
 * Immutable pair of an eKYC error kind and a tracking receipt, both set once in the constructor
 * and exposed read-only.
 */
package org.elvatro.mss.msau.sdk.network.dto.ekyc;

public class EkycResultDto {

    private final EkycErrorType ekycErrorType;
    private final String trackingReceipt;

    public EkycResultDto(EkycErrorType ekycErrorType, String trackingReceipt) {
        this.ekycErrorType = ekycErrorType;
        this.trackingReceipt = trackingReceipt;
    }

    /**
     * The getter name differs from the field name, so callers must use getEkycAuthErrorType.
     */
    public EkycErrorType getEkycAuthErrorType() {
        return ekycErrorType;
    }

    public String getTrackingReceipt() {
        return trackingReceipt;
    }
}
