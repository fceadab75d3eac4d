/*
 * Request bean that carries a certificate and its issuer certificate as Base64 strings. Both
 * fields are plain strings, with no decoding or validation here.
 */
package org.elvatro.mss.msau.sdk.network.dto.VA;

public class CertValidityDtoReq {

    private String certBase64;
    private String issuerCertBase64;

    public String getCertBase64() {
        return certBase64;
    }

    public String getIssuerCertBase64() {
        return issuerCertBase64;
    }

    public void setCertBase64(String certBase64) {
        this.certBase64 = certBase64;
    }

    public void setIssuerCertBase64(String issuerCertBase64) {
        this.issuerCertBase64 = issuerCertBase64;
    }
}
