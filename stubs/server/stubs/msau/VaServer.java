// Stand-in of the signing SDK's validation authority, for tests and the start command:
// VA/V1/validation/cert tells a certificate's status from the certificates the stand-in RA issued
// (GOOD within its validity, EXPIRED / NOT_YET_VALID outside it, UNKNOWN when the RA did not issue
// it or the issuer given is not its CA).
package stubs.msau;

import com.google.gson.JsonObject;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import okhttp3.mockwebserver.RecordedRequest;
import stubs.backend.CertificateAuthority;

final class VaServer {

    private final AuthServer auth;
    private final RaServer ra;
    private final CertificateAuthority authority;

    VaServer(AuthServer auth, RaServer ra, CertificateAuthority authority) {
        this.auth = auth;
        this.ra = ra;
        this.authority = authority;
    }

    Object answer(String path, RecordedRequest request) {
        if (!path.equals("VA/V1/validation/cert")) throw Wire.notFound("no such path");
        auth.session(request);
        JsonObject in = Wire.json(request);
        byte[] certificate = Wire.base64(Wire.text(in, "certBase64"));
        String issuerText = Wire.optText(in, "issuerCertBase64");
        String status = "UNKNOWN";
        try {
            boolean ourIssuer = issuerText == null || Arrays.equals(Wire.base64(issuerText), authority.certificate().getEncoded());
            for (X509Certificate x : ra.issued()) {
                if (ourIssuer && Arrays.equals(x.getEncoded(), certificate)) {
                    x.verify(authority.certificate().getPublicKey());
                    x.checkValidity();
                    status = "GOOD";
                }
            }
        } catch (CertificateExpiredException e) {
            status = "EXPIRED";
        } catch (CertificateNotYetValidException e) {
            status = "NOT_YET_VALID";
        } catch (GeneralSecurityException e) {
            status = "UNKNOWN";
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("certificateValidationStatus", status);
        return answer;
    }
}
