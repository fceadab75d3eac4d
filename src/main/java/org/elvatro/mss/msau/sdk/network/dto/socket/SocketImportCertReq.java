/*
 * Request carrying a certificate string, an issuer certificate string and an Integer key id under
 * the IMPORT_CERT type set by its constructor.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketImportCertReq extends SocketCommonReq {

    private String certificateBase64;

    private String issuerCertificateBase64;

    /**
     * Boxed, so getKeyId returns null while no value has been assigned.
     */
    private Integer keyId;

    public SocketImportCertReq() {

        super(SocketMessageType.IMPORT_CERT);
    }

    public String getCertificateBase64() {
        return certificateBase64;
    }

    public String getIssuerCertificateBase64() {
        return issuerCertificateBase64;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public void setIssuerCertificateBase64(String issuerCertificateBase64) {
        this.issuerCertificateBase64 = issuerCertificateBase64;
    }

    public SocketImportCertReq setKeyType(String keyType) {
        return this;
    }
}
