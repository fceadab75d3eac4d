// Stand-in of the app's backend, for tests and the start command: the registration authority of
// dot-sso/ra/* and the identity check of dot-sso/ekyc/submitWithFiles. It issues real X.509
// certificates for the app's CSRs, signed by a key of its own, keeps them per customer (GOOD until
// revoked) with their history, and keeps the customer's drawn signature. The identity check accepts
// a selfie and a video once the customer's authentication fee is paid (Billing); it issues to a
// customer whose eKYC it accepted or whose authentication the signing SDK's issue sent.
package stubs.backend;

import static stubs.backend.Exchange.notFound;
import static stubs.backend.Exchange.refuse;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.pkcs.PKCSException;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

/**
 * Keeps all RA state in memory: certificates under ids counted from 1 in insertion order, the
 * latest drawn signature per customer, and the customers whose eKYC passed. issue needs an
 * authentication id or a passed eKYC, strips the PEM armour from the CSR and checks the CSR's own
 * signature, has the authority sign it, marks the customer's earlier VALID certificates REVOKED,
 * and stores the new one with the signature image. inquiry and revoke find a certificate by owner
 * and by its Base64 text with armour and whitespace removed; detail looks it up by id.
 * submitWithFiles needs a paid fee, counts the non-empty multipart parts and accepts at two or
 * more, which is the only way a customer enters the eKYC set that issue reads.
 */
final class RaDesk {

    private static final class Certificate {
        final long id;
        final BackendStandIn.Customer owner;
        final String base64;
        final LocalDateTime issued = LocalDateTime.now().withNano(0);
        final LocalDateTime expiry = issued.plusYears(1);
        String status = "VALID";

        Certificate(long id, BackendStandIn.Customer owner, String base64) {
            this.id = id;
            this.owner = owner;
            this.base64 = base64;
        }
    }

    private final Billing billing;
    private final Map<Long, Certificate> certificates = new LinkedHashMap<>();
    private final Map<BackendStandIn.Customer, String> signatures = new LinkedHashMap<>();
    /** The customers whose eKYC was accepted. */
    private final Set<BackendStandIn.Customer> acceptedEkyc = new HashSet<>();
    private final CertificateAuthority authority = new CertificateAuthority("CN=Backend stand-in CA");

    RaDesk(Billing billing) {
        this.billing = billing;
    }

    JsonObject init(BackendStandIn.Customer c) {
        JsonObject subject = new JsonObject();
        subject.addProperty("commonName", c.fullName());
        subject.addProperty("country", "IR");
        subject.addProperty("state", "Tehran");
        subject.addProperty("locality", "Tehran");
        subject.addProperty("organization", "Individual");
        subject.addProperty("email", "");
        subject.addProperty("firstName", c.latinFirstName);
        subject.addProperty("lastName", c.latinLastName);
        subject.addProperty("serialNumber", c.nationalCode);
        subject.addProperty("phone", c.mobileNumber);
        return subject;
    }

    JsonObject issue(BackendStandIn.Customer c, String csrText, String signatureImage) {
        if (c.authenticationId == null && !acceptedEkyc.contains(c)) throw refuse("NOT_AUTHENTICATED", "ابتدا احراز هویت را انجام دهید.");
        PKCS10CertificationRequest csr;
        try {
            csr = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(
                    csrText.replaceAll("-----(BEGIN|END) [A-Z ]+-----", "")));
            if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder()
                    .build(new JcaPKCS10CertificationRequest(csr).getPublicKey()))) {
                throw refuse("CSR_INVALID", "امضای درخواست گواهی نامعتبر است.");
            }
        } catch (IOException | IllegalArgumentException | GeneralSecurityException | OperatorCreationException | PKCSException e) {
            throw refuse("CSR_INVALID", "درخواست گواهی نامعتبر است.");
        }
        String certificate = Base64.getEncoder().encodeToString(authority.issue(csr.getSubject(), csr.getSubjectPublicKeyInfo()));
        certificates.values().stream().filter(x -> x.owner == c && x.status.equals("VALID")).forEach(x -> x.status = "REVOKED");
        long id = certificates.size() + 1L;
        certificates.put(id, new Certificate(id, c, certificate));
        signatures.put(c, signatureImage);
        JsonObject answer = new JsonObject();
        answer.addProperty("certificate", certificate);
        return answer;
    }

    JsonObject inquiry(BackendStandIn.Customer c, String certificate) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", certificateOf(c, certificate).status);
        return answer;
    }

    JsonObject revoke(BackendStandIn.Customer c, String certificate) {
        certificateOf(c, certificate).status = "REVOKED";
        return done();
    }

    JsonObject changeSignature(BackendStandIn.Customer c, String signatureImage) {
        signatures.put(c, signatureImage);
        return done();
    }

    JsonObject history(BackendStandIn.Customer c, long page, long pageSize) {
        List<Certificate> own = certificates.values().stream().filter(x -> x.owner == c).toList();
        return Exchange.page(own, page, pageSize, x -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", x.id);
            item.addProperty("creationTime", x.issued.toString());
            item.addProperty("status", x.status);
            item.addProperty("expiry", x.expiry.toString().replace("T", " "));
            return item;
        });
    }

    JsonObject detail(BackendStandIn.Customer c, long id) {
        Certificate x = certificates.get(id);
        if (x == null || x.owner != c) throw notFound("گواهی یافت نشد.");
        JsonObject answer = new JsonObject();
        answer.addProperty("id", x.id);
        answer.addProperty("status", x.status);
        answer.addProperty("issueDate", x.issued.toString());
        answer.addProperty("expiryDate", x.expiry.toString());
        answer.addProperty("firstName", c.latinFirstName);
        answer.addProperty("lastName", c.latinLastName);
        answer.addProperty("nationalCode", c.nationalCode);
        answer.addProperty("mobileNumber", c.mobileNumber);
        return answer;
    }

    /** The identity check: a selfie and a video part, the card serial in the query, the fee paid. */
    JsonObject submitWithFiles(BackendStandIn.User caller, RecordedRequest request) {
        String serial = request.getRequestUrl().queryParameter("idCardSerialNumber");
        if (serial == null || serial.isBlank()) throw refuse("INVALID_REQUEST", "سریال کارت ملی وارد نشده است.");
        Billing.Payment fee = billing.latest(caller);
        if (fee == null || !fee.paid()) throw refuse("FEE_NOT_PAID", "کارمزد احراز هویت پرداخت نشده است.");
        int filled = 0;
        MediaType type = MediaType.parse(request.getHeader("Content-Type"));
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(), type.parameter("boundary"))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                if (part.body().readByteString().size() > 0) filled++;
            }
        } catch (IOException e) {
            throw refuse("INVALID_REQUEST", "فایل‌های ارسالی خوانده نشد.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("uniqueKey", UUID.randomUUID().toString());
        answer.addProperty("status", filled >= 2 ? "ACCEPT" : "REJECT");
        if (filled >= 2) acceptedEkyc.add(caller.customer);
        return answer;
    }

    private Certificate certificateOf(BackendStandIn.Customer c, String certificate) {
        String wanted = certificate.replaceAll("-----(BEGIN|END) [A-Z ]+-----|\\s", "");
        return certificates.values().stream().filter(x -> x.owner == c && x.base64.equals(wanted)).findFirst()
                .orElseThrow(() -> notFound("گواهی یافت نشد."));
    }

    private static JsonObject done() {
        JsonObject answer = new JsonObject();
        answer.addProperty("done", true);
        return answer;
    }
}
