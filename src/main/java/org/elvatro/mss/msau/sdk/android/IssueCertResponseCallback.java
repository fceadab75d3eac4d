/*
 * Callback for certificate issuance: receives the certificate string on success, or an error
 * string.
 */
package org.elvatro.mss.msau.sdk.android;

public interface IssueCertResponseCallback {
    void onSucceed(String cert);

    void onError(String error);

}
