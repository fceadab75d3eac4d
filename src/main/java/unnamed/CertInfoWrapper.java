/*
 * Exposes a CertInfo through the ICertInfo interface. Every getter, the AKI extraction and the
 * ordering delegate to the wrapped instance and return exactly what the same-named CertInfo method
 * returns, so no state is kept beyond the single reference.
 */
package unnamed;

import java.security.cert.CertificateEncodingException;

import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;

public class CertInfoWrapper implements ICertInfo {
    /**
     * Set once in the constructor with no null check, so a null here makes each delegating call
     * throw NullPointerException.
     */
    public final CertInfo certInfo;

    /**
     * Compares this object with the specified object for order.
     */
    public int compareWith(CertInfoWrapper o) {
        // o must be non-null, because its certInfo field is read directly.
        return this.certInfo.compareTo(o.certInfo);
    }

    public CertInfoWrapper(CertInfo certInfo) {
        this.certInfo = certInfo;
    }

    public CertInfo getCertInfo() {
        return this.certInfo;
    }

    @Override
    public int compareTo(Object obj) {
        // The argument is cast, so comparing with anything but a CertInfoWrapper throws
        // ClassCastException; the resulting order is that of CertInfo.compareTo on the wrapped
        // values.
        return this.compareWith((CertInfoWrapper) obj);
    }

    @Override
    public String getCertSerialNum() {
        return this.certInfo.getCertSerialNum();
    }

    @Override
    public String getEncodedBase64() {
        return this.certInfo.getEncodedBase64();
    }

    @Override
    public String getGivenName() {
        return this.certInfo.getGivenName();
    }

    @Override
    public String getIssuerCN() {
        return this.certInfo.getIssuerCN();
    }

    @Override
    public String getKeyID() {
        return this.certInfo.getKeyID();
    }

    @Override
    public byte[] extractAki() throws CertificateEncodingException {
        // Any CertificateEncodingException from the wrapped object propagates unchanged.
        return this.certInfo.extractAki();
    }

    @Override
    public String getSurName() {
        return this.certInfo.getSurName();
    }

    @Override
    public String getValidateFromShamsi() {
        return this.certInfo.getValidateFromShamsi();
    }

    @Override
    public String getIssuedCN() {
        return this.certInfo.getIssuedCN();
    }

    @Override
    public String getValidateToShamsi() {
        return this.certInfo.getValidateToShamsi();
    }

    @Override
    public CertInfo.CertValidationStatus getCertValidationStatus() {
        return this.certInfo.getCertValidationStatus();
    }
}
