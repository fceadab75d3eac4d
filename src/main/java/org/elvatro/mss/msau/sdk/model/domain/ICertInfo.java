/*
 * Read-only view of one certificate: its identifiers, subject and issuer names, base64 encoding,
 * Shamsi validity dates and validation status. Implementations are also comparable.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import java.security.cert.CertificateEncodingException;

import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;

public interface ICertInfo<T> extends Comparable<T> {

    byte[] extractAki() throws CertificateEncodingException;

    String getCertSerialNum();

    CertInfo.CertValidationStatus getCertValidationStatus();

    String getEncodedBase64();

    String getGivenName();

    String getIssuedCN();

    String getIssuerCN();

    String getKeyID();

    String getSurName();

    String getValidateFromShamsi();

    String getValidateToShamsi();
}
