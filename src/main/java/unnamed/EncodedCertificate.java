/*
 * Stores an X.509 certificate's DER bytes, transformed by BytesEncoder, as an encoded value;
 * encoding failures propagate to the caller.
 */
package unnamed;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public class EncodedCertificate extends EncodedValue {
	public EncodedCertificate(X509Certificate certificate) throws CertificateEncodingException {
		super(BytesEncoder.encode(certificate.getEncoded()));
	}
}
