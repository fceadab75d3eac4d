/*
 * Response bean holding a single CertInfo.CertValidationStatus value for a certificate. The field
 * stays null until the setter is called, and neither accessor checks it.
 */
package org.elvatro.mss.msau.sdk.network.dto.VA;

import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;

public class CertValidityDtoRes {

    private CertInfo.CertValidationStatus certificateValidationStatus;

    public CertInfo.CertValidationStatus getCertificateValidationStatus() {
        return certificateValidationStatus;
    }

    public void setCertificateValidationStatus(CertInfo.CertValidationStatus certificateValidationStatus) {
        this.certificateValidationStatus = certificateValidationStatus;
    }
}
