// Stand-in of the signing SDK's registration authority (RA V2 and the V3 payment paths), for tests
// and the start command: payment of the issuing fee (a billing stand-in: unpaid until a test's own
// call marks it paid, or a ticket covers it), issue_cert and its status, driving the device over
// the gateway (GENERATE_KEY_PAIR, SIGN of the CSR's to-be-signed part, IMPORT_CERT of the
// certificate its CA issued), the registration offices and the service providers.
package stubs.msau;

import static stubs.msau.Wire.refuse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;
import org.spongycastle.asn1.ASN1Encoding;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERSet;
import org.spongycastle.asn1.pkcs.CertificationRequest;
import org.spongycastle.asn1.pkcs.CertificationRequestInfo;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x500.X500NameBuilder;
import org.spongycastle.asn1.x500.style.BCStyle;
import org.spongycastle.asn1.x500.style.IETFUtils;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.pkcs.PKCSException;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import stubs.backend.Billing;
import stubs.backend.CertificateAuthority;

final class RaServer {

    static final long ISSUE_FEE = 1_500_000L;
    private static final String ISSUE_PAYMENT = "MSAU_ISSUE";
    private static final int SOCKET_TIMEOUT_SECONDS = 60;

    /** One certificate issuing: its steps and, once over, its error code (200 done). */
    private static final class Transaction {
        final String id = UUID.randomUUID().toString();
        volatile String step = "PAYMENT_DONE";
        volatile int errorCode = Wire.RA_ISSUE_IN_PROGRESS;
    }

    /** A payer of one payment type: the user's uuid and the type (MSAU_ISSUE, SAFTEH_ISSUE, CREDIT_ISSUE). */
    private record Payer(String uuid, String type) {}

    private final AuthServer auth;
    private final Gateway gateway;
    private final EkycWrapper ekyc;
    private final Billing billing;
    private final CertificateAuthority authority;
    private final Map<String, Transaction> transactions = new HashMap<>();
    private final Map<String, Long> tickets = new HashMap<>();
    private final Map<Payer, Payer> payers = new HashMap<>();
    private final List<X509Certificate> issued = new ArrayList<>();

    RaServer(AuthServer auth, Gateway gateway, EkycWrapper ekyc, Billing billing, CertificateAuthority authority) {
        this.auth = auth;
        this.gateway = gateway;
        this.ekyc = ekyc;
        this.billing = billing;
        this.authority = authority;
    }

    /** A ticket (prepaid code) worth the amount, for payment/.../ticket/use. */
    synchronized void addTicket(String code, long amount) {
        tickets.put(code, amount);
    }

    /** The billing side: the user's newest payment of the type is paid (one is opened if none is open); returns its tracking code. */
    synchronized String markPaid(String uuid, String type) {
        Billing.Payment payment = payment(uuid, type);
        if (payment == null || payment.paid()) payment = billing.open(payer(uuid, type));
        billing.markPaid(payment.token);
        return trackingCode(payment);
    }

    /** Certificates the RA issued, newest last. */
    synchronized List<X509Certificate> issued() {
        return List.copyOf(issued);
    }

    /** Paths under ra/V2/ (version "V2") and ra/V3/ ("V3"). */
    Object answer(String version, String path, RecordedRequest request, HttpUrl base) {
        AuthServer.Session session = auth.session(request);
        String uuid = session.user().uuid;
        if (version.equals("V3")) {
            String[] parts = path.split("/");
            if (path.equals("payment/consume")) return consume(uuid, Wire.json(request));
            if (path.equals("payment/consume/check")) return consumeCheck(uuid, Wire.json(request));
            if (parts.length == 3 && parts[0].equals("payment") && parts[2].equals("status")) return statusV3(uuid, parts[1]);
            if (parts.length == 3 && parts[0].equals("payment") && parts[2].equals("buy")) return buy(uuid, parts[1], base);
            if (parts.length == 4 && parts[0].equals("payment") && path.endsWith("/ticket/use")) {
                return useTicket(uuid, parts[1], Wire.text(Wire.json(request), "ticketCode"));
            }
            throw Wire.notFound("no such path");
        }
        switch (path) {
            case "issue_cert": return issue(session.user(), Wire.json(request));
            case "payment/buy": return buy(uuid, ISSUE_PAYMENT, base);
            case "payment/MSAU_ISSUE/ticket/use": return useTicket(uuid, ISSUE_PAYMENT, Wire.text(Wire.json(request), "ticketCode"));
            case "RegistrationOffice/list": return offices();
            case "self_care/service_providers": return serviceProviders(base);
            default: break;
        }
        if (path.startsWith("issue_cert/status/")) return status(path.substring("issue_cert/status/".length()));
        if (path.startsWith("payment/status/")) return statusV2(path.substring("payment/status/".length()));
        throw Wire.notFound("no such path");
    }

    private Payer payer(String uuid, String type) {
        return payers.computeIfAbsent(new Payer(uuid, type), p -> p);
    }

    private Billing.Payment payment(String uuid, String type) {
        return billing.latest(payer(uuid, type));
    }

    private JsonObject buy(String uuid, String type, HttpUrl base) {
        Billing.Payment payment = payment(uuid, type);
        if (payment == null || payment.paid()) payment = billing.open(payer(uuid, type));
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", payment.id);
        answer.addProperty("paymentLink", base.resolve("ipg/" + payment.token).toString());
        answer.addProperty("transactionId", payment.token);
        answer.addProperty("createdAt", System.currentTimeMillis());
        answer.addProperty("lastStatus", "PAY_REQUIRED");
        return answer;
    }

    private static String trackingCode(Billing.Payment payment) {
        return payment != null && payment.paid() ? String.valueOf(payment.rrn()) : null;
    }

    private JsonObject statusV2(String uuid) {
        Billing.Payment payment = payment(uuid, ISSUE_PAYMENT);
        JsonObject item = new JsonObject();
        item.addProperty("name", "کارمزد صدور گواهی امضای دیجیتال");
        item.addProperty("value", ISSUE_FEE);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject answer = new JsonObject();
        answer.addProperty("paid", payment != null && payment.paid());
        answer.addProperty("paymentTrackingCode", trackingCode(payment));
        answer.addProperty("toBeResumedTransactionId", (String) null);
        answer.addProperty("paymentAmount", ISSUE_FEE);
        answer.add("paymentItems", items);
        return answer;
    }

    private JsonArray items(String type) {
        JsonObject item = new JsonObject();
        item.addProperty("orderItemType", type);
        item.addProperty("faName", "کارمزد صدور گواهی امضای دیجیتال");
        item.addProperty("enName", "Certificate issuing fee");
        item.addProperty("amount", ISSUE_FEE);
        item.addProperty("required", true);
        JsonArray items = new JsonArray();
        items.add(item);
        return items;
    }

    private JsonObject statusV3(String uuid, String type) {
        Billing.Payment payment = payment(uuid, type);
        JsonObject answer = new JsonObject();
        answer.addProperty("toBeResumedTransactionId", (String) null);
        answer.addProperty("paymentTrackingCode", trackingCode(payment));
        answer.addProperty("orderId", payment == null ? null : payment.id);
        answer.add("paymentItems", items(type));
        return answer;
    }

    private JsonObject useTicket(String uuid, String type, String code) {
        Long amount = tickets.remove(code);
        if (amount == null) throw refuse(Wire.PAYMENT_TICKET_NOT_FOUND, "ticket not found");
        if (amount >= ISSUE_FEE) {
            Billing.Payment payment = payment(uuid, type);
            if (payment == null || payment.paid()) payment = billing.open(payer(uuid, type));
            billing.markPaid(payment.token);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("remainedAmount", Math.max(0, ISSUE_FEE - amount));
        return answer;
    }

    /** payment/consume {orderId, productId}: the paid order is used up. */
    private JsonObject consume(String uuid, JsonObject in) {
        long orderId = Long.parseLong(Wire.text(in, "orderId"));
        String type = Wire.text(in, "productId");
        Billing.Payment payment = payment(uuid, type);
        if (payment == null || payment.id != orderId || !payment.paid()) throw refuse(Wire.RA_PAYMENT_REQUIRED, "not paid");
        payers.remove(new Payer(uuid, type));
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", Wire.OK);
        answer.add("errorMessage", null);
        return answer;
    }

    /** payment/consume/check {mssUserId, productId}: the paid, not yet used items. */
    private JsonObject consumeCheck(String uuid, JsonObject in) {
        String type = Wire.text(in, "productId");
        Billing.Payment payment = payment(uuid, type);
        JsonObject answer = new JsonObject();
        answer.add("paymentItems", payment != null && payment.paid() ? items(type) : new JsonArray());
        return answer;
    }

    /** issue_cert: the fee paid and the identity checked, then the device is driven over the gateway. */
    private JsonObject issue(AuthServer.User user, JsonObject in) {
        if (!user.uuid.equals(Wire.text(in, "mssUserId"))) throw refuse(Wire.BAD_PARAM, "mssUserId is not the caller");
        if (!trackingCodeMatches(user.uuid, Wire.optText(in, "paymentTrackingCode"))) {
            throw refuse(Wire.RA_PAYMENT_REQUIRED, "payment required");
        }
        if (!ekyc.verified(Wire.optText(in, "ekycTrackingCode"), Wire.optText(in, "nationalId"))) {
            throw refuse(Wire.RA_INVALID_EKYC_TRACKING_CODE, "invalid ekyc tracking code");
        }
        X500NameBuilder subject = new X500NameBuilder(BCStyle.INSTANCE)
                .addRDN(BCStyle.CN, Wire.text(in, "firstNameLatin") + " " + Wire.text(in, "lastNameLatin"))
                .addRDN(BCStyle.GIVENNAME, Wire.text(in, "firstNameLatin"))
                .addRDN(BCStyle.SURNAME, Wire.text(in, "lastNameLatin"))
                .addRDN(BCStyle.SERIALNUMBER, Wire.text(in, "nationalId"))
                .addRDN(BCStyle.C, "IR");
        Transaction transaction = new Transaction();
        transactions.put(transaction.id, transaction);
        new Thread(() -> drive(user, subject.build(), transaction), "ra-issue-" + transaction.id).start();
        JsonObject answer = new JsonObject();
        answer.addProperty("transactionId", transaction.id);
        return answer;
    }

    private boolean trackingCodeMatches(String uuid, String trackingCode) {
        Billing.Payment payment = payment(uuid, ISSUE_PAYMENT);
        return payment != null && payment.paid() && String.valueOf(payment.rrn()).equals(trackingCode);
    }

    private void drive(AuthServer.User user, X500Name subject, Transaction transaction) {
        try {
            for (int i = 0; i < SOCKET_TIMEOUT_SECONDS * 10 && !gateway.connected(user.uuid); i++) Thread.sleep(100);
            JsonObject generate = new JsonObject();
            generate.addProperty("messageType", "GENERATE_KEY_PAIR");
            generate.addProperty("keyType", "RSA_2048");
            generate.addProperty("msisdn", user.msisdn);
            generate.addProperty("displayMessage", "ساخت کلید امضای دیجیتال");
            generate.addProperty("displayMessageContentType", "TEXT_UTF8");
            JsonObject keyPair = answered(gateway.push(user.uuid, generate, SOCKET_TIMEOUT_SECONDS));
            if (!PinScheme.verify(user.sharedKey, generate.get("messageId").getAsString().getBytes(),
                    null, Wire.base64(Wire.text(keyPair, "signedMessageId")))) {
                throw new IllegalStateException("signedMessageId does not verify");
            }
            transaction.step = "KEY_GENERATED";
            int keyId = keyPair.get("keyId").getAsInt();
            CertificationRequestInfo info = new CertificationRequestInfo(subject,
                    SubjectPublicKeyInfo.getInstance(Wire.base64(Wire.text(keyPair, "publicKeyEncodedBase64"))), new DERSet());
            JsonObject sign = new JsonObject();
            sign.addProperty("messageType", "SIGN");
            sign.addProperty("keyId", keyId);
            sign.addProperty("dtbs", Wire.base64(info.getEncoded(ASN1Encoding.DER)));
            sign.addProperty("dtbsContentType", "DATA_BASE64");
            sign.addProperty("displayMessage", "امضای درخواست گواهی امضای دیجیتال");
            sign.addProperty("displayMessageContentType", "TEXT_UTF8");
            sign.addProperty("signMechanism", "RSA_PKCS1_SHA256");
            sign.addProperty("requestMode", "REAL_TIME");
            byte[] signature = Wire.base64(Wire.text(answered(gateway.push(user.uuid, sign, SOCKET_TIMEOUT_SECONDS)), "sign"));
            PKCS10CertificationRequest csr = new PKCS10CertificationRequest(new CertificationRequest(info,
                    new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption), new DERBitString(signature)));
            if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder().build(new JcaPKCS10CertificationRequest(csr).getPublicKey()))) {
                throw new IllegalStateException("CSR signature does not verify");
            }
            transaction.step = "CSR_SIGNED";
            byte[] certificate = authority.issue(csr.getSubject(), csr.getSubjectPublicKeyInfo());
            synchronized (this) {
                issued.add(CertificateAuthority.parse(certificate));
            }
            user.nationalId = IETFUtils.valueToString(subject.getRDNs(BCStyle.SERIALNUMBER)[0].getFirst().getValue());
            transaction.step = "CERT_CREATED";
            JsonObject importCert = new JsonObject();
            importCert.addProperty("messageType", "IMPORT_CERT");
            importCert.addProperty("keyId", keyId);
            importCert.addProperty("certificateBase64", Wire.base64(certificate));
            importCert.addProperty("issuerCertificateBase64", Wire.base64(authority.certificate().getEncoded()));
            answered(gateway.push(user.uuid, importCert, SOCKET_TIMEOUT_SECONDS));
            transaction.step = "FINISHED";
            transaction.errorCode = Wire.OK;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            transaction.errorCode = Wire.RA_INTERNAL_ERROR;
        } catch (RuntimeException | IOException | GeneralSecurityException | OperatorCreationException | PKCSException e) {
            transaction.errorCode = Wire.RA_INTERNAL_ERROR;
        }
    }

    /** The device's answer, or an exception when it answered with an error. */
    private static JsonObject answered(JsonObject answer) {
        if (answer.has("errorCode") && !answer.get("errorCode").isJsonNull() || answer.has("success") && !answer.get("success").getAsBoolean()) {
            throw new IllegalStateException("Device refused: " + answer);
        }
        return answer;
    }

    private JsonObject status(String id) {
        Transaction transaction = transactions.get(id);
        if (transaction == null) throw refuse(Wire.RA_TX_NOT_FOUND, "transaction not found");
        JsonObject answer = new JsonObject();
        answer.addProperty("transactionErrorCode", transaction.errorCode);
        answer.addProperty("lastIssueCertInProgressStatus", transaction.step);
        return answer;
    }

    private static JsonArray offices() {
        String[][] rows = {
                {"تهران", "تهران", "تهران، خیابان ولیعصر، پلاک ۱۰۰", "آقای احمدی", "02188000000", "35.7219", "51.4100"},
                {"اصفهان", "اصفهان", "اصفهان، خیابان چهارباغ، پلاک ۲۰", "خانم رضایی", "03132000000", "32.6546", "51.6680"}};
        JsonArray offices = new JsonArray();
        for (String[] row : rows) {
            JsonObject office = new JsonObject();
            office.addProperty("province", row[0]);
            office.addProperty("city", row[1]);
            office.addProperty("address", row[2]);
            office.addProperty("managerName", row[3]);
            office.addProperty("phoneNum", row[4]);
            office.addProperty("latitude", Double.parseDouble(row[5]));
            office.addProperty("longitude", Double.parseDouble(row[6]));
            offices.add(office);
        }
        return offices;
    }

    private static JsonObject serviceProviders(HttpUrl base) {
        JsonObject ca = new JsonObject();
        ca.addProperty("name", "Stand-in CA");
        JsonObject kyc = new JsonObject();
        kyc.addProperty("name", "احراز هویت خودکار");
        kyc.addProperty("resolveUrl", base.resolve("ekyc/").toString());
        kyc.addProperty("canBeResolved", true);
        JsonObject sim = new JsonObject();
        sim.addProperty("name", "مالکیت سیم‌کارت");
        sim.addProperty("resolveUrl", (String) null);
        sim.addProperty("canBeResolved", false);
        JsonObject answer = new JsonObject();
        answer.add("caServiceProvider", ca);
        answer.add("kycServiceProvider", kyc);
        answer.add("simPossessionServiceProvider", sim);
        return answer;
    }
}
