/*
 * Callback that receives one certificate together with the validation status found for it.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;

public interface ICertificatesStatusObserver {

    void onStatusChecked(CertInfo.CertValidationStatus status, ICertInfo cert);

}
