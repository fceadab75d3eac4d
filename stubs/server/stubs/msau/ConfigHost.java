// Stand-in of the signing SDK's configuration host, for tests and the start command: the remote
// configuration JSON (its serverList names the stand-in's own URLs), the TLS certificate that the
// SDK pins (<config>.cer, the certificate this stand-in serves TLS with) and its SHA256withRSA
// signature (<config>.enc) made with the config-signing key whose public half the app ships as the
// Java resource trusted_certs/elvatro_public_key.pem, the FAQ (guide.json, beside the
// configuration), the server time (extra/systeminfo, which the SDK asks of the auth server) and the
// terms page that the registration screen links to (terms-and-conditions.html at the auth server).
package stubs.msau;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Date;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import stubs.backend.CertificateAuthority;

/**
 * Creates, once per instance, a fresh 2048-bit RSA key and a self-signed localhost certificate,
 * valid from an hour ago for 365 days, with localhost as its DNS subject alternative name. tls
 * serves that pair through a new in-memory key store, and certificatePem wraps the certificate in
 * PEM with 64-character lines. certificateSignature signs exactly those PEM bytes with the
 * embedded PKCS#8 key, so a signature matches only the .cer of the same instance. configuration
 * builds the JSON from the given base URL, naming each server by a path under it and the gateway
 * as wss on the same host and port. Its update block uses minSdkVersion as both minimum and
 * latest, so setMinSdkVersion changes what later calls return, and its lockout count comes from
 * AuthServer.WRONG_PIN_TRIES. systemInfo, terms and guide are static and hold no state.
 */
final class ConfigHost {

    /** The stand-in's config-signing key (PKCS#8); the app trusts its public half. */
    private static final String SIGNING_KEY =
            "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQCyfrdfzL8xXWhMvkTPYcKQzveb"
            + "0ss8LBNF0Q7wVMdw/BhLv/Lb571sw+zjP6PKHPCFqI9TQh23BXzna3ftXNbKbHaP4leP+06Jeq1m"
            + "diFDNMNTQHWxl7kHsMpyWVAV7JpB/dscMCq7FJNUD8bYhaXOkoHGbTLn3661Yxch1mrQbgdW5x7K"
            + "dZ0gbL+W6ren2ngufGD+0mtxDUfGDP6uOkVwKHqhHX/M5Hf4xprA/9T6d37dWQPZfZny2aOZQSct"
            + "kTP1JJIy3tBN3h/rnd8YZRsFHqrai+114MjhjefmqvD5rdUQLydcMKaChqxleqb2oUNO+iTCC01v"
            + "WGgKKsh8fg5gMjIHFEZDduXBTFvPc83+q17SfLaJrsc/jQ1TDUUs0RHcktcRWi31WJ9brv538Ehw"
            + "ouVqJV7K3HC4dmuK7GksufLC348uuMFjJ/FV2Plt3lNe3kOcVces+4q0Zk5BOx00bVZ6SWURnkqZ"
            + "NIgeVMhgaPQ4pybOJ1pPynqrxFRq3wfjaIyZSX13kpVYOLaWUvSg07jIDXQI1gNC3YJNEVa2v9fN"
            + "JHqm+X5A6+GXPDWZS9i4RAd7zEyPVj8sXwvIuN5k7/dTfyf+zGEyxt6TyJ/vepg8cWb5wm/V1oNm"
            + "yz3/31nQPpzNN6DDK24UXe2aGoteg3T1dVFy+5JEN74vGC92tvxa0Ca1aZDXbIZPjONdSl+qb0OM"
            + "cZyNWqjtAJpaZIGJa2QCBMEGIeTm5xV9IURt/uI43M5SqfOHyTVuO8HjoWMvhoyhuCjJSTXPiSGa"
            + "pz7H6Ln9LtYXSLMoDz4ST5u06upqfOXHVWQEV9/+BNRGxIWNm3IIonefQZ/COfZzYbbMDzsmCOYi"
            + "w5+b7I5mvrJHrDFPL8hTGRaa/YHqS8oibEIT25gvyBipvRQeh14mWGhAAp0Y5OuZ6iSyHnYHmp4D"
            + "I0s/VNJQTWsk8eFJnlB78fi5P+vziyL2yXjBYdrCfn3PZZ1m22kZ31CYlG7Mxg+559xWiEp4l6Qn"
            + "2qb2D5ATIe5bx2tTi69h94G2UmjhUyuHiHOVyT9BpGW4bxEueWtB/6QTl6SPMm0X+VNskBCg2sDV"
            + "kR4xeKMDIorXQ8KzL8AdUXO6OjmuH/P35v0ERiS+kkze9I5WIj0foURKeOXw53GQ4iAI0nJ3tsgW"
            + "/VxUZgVN2MlT36dm3zJoi/vkift/Kjei/9RfRNcVc8nGd4P7RdZirnuwAkROLQFBggdg7rYDcl4P"
            + "ERagg4flOiSIBW2Nk/fG5CC2NELhLLRjntSB6PMytuDRrUkZ5E6wMZOWUKfTxWVgFXPI+CwVcVIN"
            + "A07IsQqZd/J5Q+mQbYqF0/nx1ny029AEtql1GWKx8CPGUcD/TMENy/o4EoidxiwcuwaYCLwcqlMR"
            + "Ra0ZbQV3AKJ+hhDX04dUMZrmWnsDKd9gJHVLCbWm4+8sZgWokbvvlaCcbWrtmaWd4mPJLTHjtmPM"
            + "f4wcZtbalaZIflzsLmRLVdJOrvF5xHmTpRMzKqImlqjR0BceAQjYvGQ6bGo4TsW/jh9f4m76/t86"
            + "cJLYFChzeUHE3wI5fSLuhI+yuH==";

    /** The SDK version the configuration names as the minimum and the latest (MSAU.requireUpdate). */
    static final String SDK_VERSION = "3.82.11";

    private final KeyPair tlsKey;
    private final X509Certificate tlsCertificate;
    private String minSdkVersion = SDK_VERSION;

    ConfigHost() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            tlsKey = generator.generateKeyPair();
            Instant now = Instant.now();
            X509v3CertificateBuilder builder = new X509v3CertificateBuilder(new X500Name("CN=localhost"),
                    new BigInteger(64, new SecureRandom()), Date.from(now.minus(1, ChronoUnit.HOURS)),
                    Date.from(now.plus(365, ChronoUnit.DAYS)), new X500Name("CN=localhost"),
                    SubjectPublicKeyInfo.getInstance(tlsKey.getPublic().getEncoded()))
                    .addExtension(Extension.subjectAlternativeName, false,
                            new GeneralNames(new GeneralName(GeneralName.dNSName, "localhost")));
            tlsCertificate = CertificateAuthority.parse(
                    builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(tlsKey.getPrivate())).getEncoded());
        } catch (GeneralSecurityException | IOException | OperatorCreationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The TLS socket factory that serves the pinned certificate. */
    SSLSocketFactory tls() {
        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);
            store.setKeyEntry("tls", tlsKey.getPrivate(), new char[0], new Certificate[] {tlsCertificate});
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, new char[0]);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void setMinSdkVersion(String version) {
        this.minSdkVersion = version;
    }

    /** <config>.cer: the TLS certificate in PEM. */
    byte[] certificatePem() {
        try {
            return ("-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(tlsCertificate.getEncoded())
                    + "\n-----END CERTIFICATE-----\n").getBytes(StandardCharsets.US_ASCII);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** <config>.enc: SHA256withRSA over the bytes of <config>.cer. */
    byte[] certificateSignature() {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(SIGNING_KEY)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(certificatePem());
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The remote configuration; base is the stand-in's root URL (https://localhost:port/). */
    JsonObject configuration(HttpUrl base, int pbkdfIterations) {
        JsonObject servers = new JsonObject();
        servers.addProperty("authServer", base.resolve("auth/").toString());
        servers.addProperty("RAServer", base.resolve("ra/V2/").toString());
        servers.addProperty("VAServer", base.resolve("va/").toString());
        servers.addProperty("ekycWrapper", base.resolve("ekyc/").toString());
        servers.addProperty("keyArchive", base.resolve("karch/").toString());
        servers.addProperty("dssWrapper", base.resolve("dss/").toString());
        servers.addProperty("reportingServer", base.resolve("report/").toString());
        servers.addProperty("webGateway", "wss://" + base.host() + ":" + base.port() + "/gateway");

        JsonObject provider = new JsonObject();
        provider.addProperty("androidApplicationId", "co.calrato.mobile.plus");

        JsonObject pincode = new JsonObject();
        pincode.addProperty("minLen", 4);
        pincode.addProperty("maxLen", 6);
        pincode.addProperty("pincodeType", "NUMERIC");
        pincode.addProperty("wrongPinTryTime", AuthServer.WRONG_PIN_TRIES);
        pincode.addProperty("loginExpireTimeSeconds", 600);
        pincode.addProperty("pincodeHashValiditySeconds", 300);
        JsonObject security = new JsonObject();
        security.add("pincodePolicy", pincode);

        JsonObject android = new JsonObject();
        android.addProperty("minVersion", minSdkVersion);
        android.addProperty("lastVersion", minSdkVersion);
        android.addProperty("link", base.resolve("download/android").toString());
        android.addProperty("displayMessage", "نسخه " + minSdkVersion + " منتشر شده است.");
        JsonObject update = new JsonObject();
        update.add("android", android);

        JsonObject socket = new JsonObject();
        socket.addProperty("heartBeatIntervalMillis", 5000);
        socket.addProperty("checkConnectionIntervalMillis", 1000);
        socket.addProperty("httpUpgardeTimoutMillis", 10000);
        socket.addProperty("maxNoOfUnacknowledgedHeartbeat", 3);

        JsonObject media = new JsonObject();
        media.addProperty("videoWidth", 640);
        media.addProperty("videoHeight", 480);
        media.addProperty("videoFrameRate", 15);
        media.addProperty("videoBitRate", 1000000);
        media.addProperty("videoEncoder", "H264");
        media.addProperty("audioEncoder", "AAC");
        media.addProperty("audioSamplingRate", 16000);
        media.addProperty("audioBitRate", 48000);

        JsonObject retry = new JsonObject();
        retry.addProperty("enabled", false);
        retry.addProperty("maxRetries", 0);
        retry.addProperty("backoffMs", 0);
        retry.add("retryableExceptions", new JsonArray());

        JsonObject sdk = new JsonObject();
        sdk.addProperty("heartBeatSleepSeconds", 1);
        sdk.addProperty("humanSignatureMinLength", 10);
        sdk.addProperty("issueCertStatusIntervalMillis", 5000);
        sdk.addProperty("issueCertWaitForMillis", 60000);
        sdk.addProperty("PBKDFIterationCount", pbkdfIterations);
        sdk.add("securityPolicy", security);
        JsonArray keyStores = new JsonArray();
        keyStores.add("KEY_SPLITTING");
        sdk.add("supportedKeyStores", keyStores);
        sdk.add("updateParameters", update);
        sdk.addProperty("discountAvailable", false);
        sdk.addProperty("generateUniqueUuid", false);
        sdk.addProperty("ekycCaptchaVersion", "V1");
        sdk.add("ekycMediaSpecs", media);
        sdk.addProperty("issueCertRetryCount", 3);
        sdk.addProperty("updateRequestsWaitMillis", 1000);
        sdk.add("webSocketConnectionConfig", socket);
        sdk.add("retryOnNetworkErrorsConfig", retry);

        JsonObject credit = new JsonObject();
        credit.addProperty("minTimeBetweenRequestsMinutes", 5);

        JsonObject config = new JsonObject();
        config.add("serverList", servers);
        config.add("applicationProviderConfig", provider);
        config.add("sdkConfig", sdk);
        config.add("creditConfig", credit);
        return config;
    }

    /** extra/systeminfo: the server's clock in epoch milliseconds. */
    static JsonObject systemInfo() {
        JsonObject answer = new JsonObject();
        answer.addProperty("datetime", System.currentTimeMillis());
        return answer;
    }

    /** terms-and-conditions.html: a plain page of the service's terms. */
    static MockResponse terms() {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=UTF-8").setBody("<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\">"
                + "<head><meta charset=\"utf-8\"><title>قوانین و مقررات</title></head><body><h1>قوانین و مقررات</h1>"
                + "<p>کلید امضای شما تنها روی گوشی شما و با رمز امضا به کار می‌رود؛ رمز را به کسی ندهید.</p>"
                + "<p>هر امضا پس از دیدن درخواست و وارد کردن رمز شما انجام می‌شود و در فهرست تراکنش‌ها می‌ماند.</p></body></html>");
    }

    /** guide.json: the FAQ, one guide of questions and answers. */
    static JsonObject guide() {
        JsonArray questions = new JsonArray();
        String[][] pairs = {
                {"امضای دیجیتال چیست؟", "امضایی که با کلید خصوصی شما روی گوشی ساخته می‌شود و با گواهی شما بررسی می‌شود."},
                {"رمز امضا را فراموش کرده‌ام.", "از صفحه ورود گزینه فراموشی رمز را بزنید و با کد پیامکی رمز تازه بگذارید."}};
        for (String[] pair : pairs) {
            JsonObject question = new JsonObject();
            question.addProperty("question", pair[0]);
            question.addProperty("answer", pair[1]);
            questions.add(question);
        }
        JsonObject guide = new JsonObject();
        guide.addProperty("title", "پرسش‌های پرتکرار");
        guide.add("questions", questions);
        JsonArray guides = new JsonArray();
        guides.add(guide);
        JsonObject answer = new JsonObject();
        answer.add("mssAppGuide", guides);
        return answer;
    }
}
