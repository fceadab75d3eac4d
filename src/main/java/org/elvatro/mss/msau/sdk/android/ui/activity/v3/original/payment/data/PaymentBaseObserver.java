/*
 * Failure callback that every payment observer in this package extends.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data;

public interface PaymentBaseObserver {
    void onFailed(Exception ex);
}
