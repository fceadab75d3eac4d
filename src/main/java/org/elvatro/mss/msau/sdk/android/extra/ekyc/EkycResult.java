/*
 * Immutable pair of an error type and a tracking receipt reported by an EKYC provider;
 * FakeEkycProvider reports its result as a null error type with a receipt.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc;

import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycErrorType;

/**
 * A simple class encapsulating result of an EKYC operation.
 */
public class EkycResult
{
    private final EkycErrorType ekycErrorType;
    private final String trackingReceipt;

    public EkycResult (EkycErrorType ekycErrorType, String trackingReceipt)
    {
        this.ekycErrorType = ekycErrorType;
        this.trackingReceipt = trackingReceipt;
    }

    /**
     * Returns the ekycErrorType field despite the getter's different name.
     */
    public EkycErrorType getEkycAuthErrorType ()
    {
        return ekycErrorType;
    }

    public String getTrackingReceipt ()
    {
        return trackingReceipt;
    }
}
