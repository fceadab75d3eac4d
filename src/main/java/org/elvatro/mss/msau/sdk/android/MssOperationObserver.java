/*
 * Callback with separate methods for a successful signing and a failed one that carries an error
 * text.
 */
package org.elvatro.mss.msau.sdk.android;

public interface MssOperationObserver {

    void onSignSucceed();

    void onSignFailed(String error);
}
