// Stand-in of the signing SDK's servers, for tests and the start command: one MockWebServer on
// loopback, serving TLS with the certificate that the configuration pins, at the port of the
// configBaseUrl in the app's asset MSAU_CONFIG_FILE_PATH.json (that asset is the setting; the stand-in
// follows it). Paths: config/ (ConfigHost), auth/ (AuthServer), ra/V2/ and ra/V3/ (RaServer),
// va/ (VaServer), ekyc/ (EkycWrapper), karch/ (KeyArchive), dss/ (DssWrapper), report/ (crash
// reports) and the WebSocket gateway at /gateway (Gateway).
// A test: `MsauStandIn msau = new MsauStandIn(new SmsOutbox(false)); msau.start();` then the SDK,
// initialized as the app does, reads the asset and finds it; `msau.sms()` has the OTPs,
// `msau.markPaid(uuid, "MSAU_ISSUE")` pays a fee, `msau.push(uuid, request)` sends a socket request;
// `msau.stop()`.
// The start command: `main` prints the configuration URL and each SMS.
package stubs.msau;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import stubs.backend.Billing;
import stubs.backend.CertificateAuthority;
import stubs.backend.SmsOutbox;

public final class MsauStandIn extends Dispatcher {

    /** The app's asset that names the configuration URL. */
    public static final Path ASSET = Path.of("src/main/assets/MSAU_CONFIG_FILE_PATH.json");

    private final SmsOutbox sms;
    private final MockWebServer server = new MockWebServer();
    private final ConfigHost config = new ConfigHost();
    private final Billing billing = new Billing();
    private final CertificateAuthority authority = new CertificateAuthority("CN=MSAU stand-in CA, O=Stand-in, C=IR");
    private final AuthServer auth;
    private final Gateway gateway;
    private final EkycWrapper ekyc;
    private final RaServer ra;
    private final VaServer va;
    private final KeyArchive keyArchive;
    private final DssWrapper dss = new DssWrapper();
    private final List<String> crashReports = new ArrayList<>();

    public MsauStandIn(SmsOutbox sms) {
        this.sms = sms;
        auth = new AuthServer(sms);
        gateway = new Gateway(auth);
        ekyc = new EkycWrapper(auth);
        auth.ekyc = ekyc;
        ra = new RaServer(auth, gateway, ekyc, billing, authority);
        va = new VaServer(auth, ra, authority);
        keyArchive = new KeyArchive(auth);
        server.useHttps(config.tls(), false);
        server.setDispatcher(this);
    }

    /** Starts at the port of the asset's configBaseUrl; returns the configuration's URL. */
    public String start() throws IOException {
        JsonObject asset = JsonParser.parseString(Files.readString(ASSET)).getAsJsonObject();
        HttpUrl url = HttpUrl.get(asset.get("configBaseUrl").getAsString()).resolve(asset.get("configPathUrl").getAsString());
        awaitFree(url.port());
        server.start(url.port());
        return url.toString();
    }

    /** Another run on this machine may hold the asset's port a while: wait for it (a server can start only once). */
    private static void awaitFree(int port) throws IOException {
        for (int tries = 900; ; tries--) {
            try (java.net.ServerSocket probe = new java.net.ServerSocket(port)) {
                return;
            } catch (java.net.BindException busy) {
                if (tries == 0) throw busy;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public SmsOutbox sms() {
        return sms;
    }

    /** The configuration's minimum and latest SDK version (a newer one makes the SDK deprecated). */
    public synchronized void setMinSdkVersion(String version) {
        config.setMinSdkVersion(version);
    }

    /** The billing side: the user's newest payment of this type (MSAU_ISSUE, SAFTEH_ISSUE, CREDIT_ISSUE) is paid; returns its tracking code. */
    public synchronized String markPaid(String uuid, String paymentType) {
        return ra.markPaid(uuid, paymentType);
    }

    /** A prepaid ticket worth the amount (rials). */
    public synchronized void addTicket(String code, long amount) {
        ra.addTicket(code, amount);
    }

    /** Sends a socket request ({messageType, ...}) to the device of this uuid; returns its answer. */
    public JsonObject push(String uuid, JsonObject request) {
        return gateway.push(uuid, request, 60);
    }

    /** The device's last CLIENT_STATUS, or null. */
    public JsonObject clientStatus(String uuid) {
        return gateway.clientStatus(uuid);
    }

    /** Whether the device of this uuid is on the gateway (handshake done). */
    public boolean connected(String uuid) {
        return gateway.connected(uuid);
    }

    /** The certificates the RA issued, newest last, and its CA's certificate. */
    public List<X509Certificate> issuedCertificates() {
        return ra.issued();
    }

    public X509Certificate caCertificate() {
        return authority.certificate();
    }

    /** Keeps a PDF at the DSS; returns the displayMessage (URL_LINK) of a SIGN request for it. */
    public String addDocument(byte[] pdf) {
        return dss.add(pdf);
    }

    public synchronized List<String> crashReports() {
        return List.copyOf(crashReports);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().substring(1);
        int slash = path.indexOf('/');
        String root = slash < 0 ? path : path.substring(0, slash);
        String rest = slash < 0 ? "" : path.substring(slash + 1);
        HttpUrl base = request.getRequestUrl().resolve("/");
        try {
            Object answer;
            synchronized (this) {
                answer = answer(root, rest, request, base);
            }
            return answer instanceof MockResponse response ? response : Wire.ok(answer);
        } catch (Wire.Refusal refusal) {
            return Wire.error(refusal);
        } catch (RuntimeException e) {
            return Wire.error(Wire.refuse(Wire.BAD_PARAM, "bad request"));
        }
    }

    private Object answer(String root, String path, RecordedRequest request, HttpUrl base) {
        switch (root) {
            case "gateway": return new MockResponse().withWebSocketUpgrade(gateway);
            case "auth":
                if (path.equals("terms-and-conditions.html")) return ConfigHost.terms();
                return path.equals("extra/systeminfo") ? ConfigHost.systemInfo() : auth.answer(path, request);
            case "va": return va.answer(path, request);
            case "ekyc": return ekyc.answer(path, request);
            case "karch": return keyArchive.answer(path, request);
            case "dss": return dss.answer(path, request);
            case "report":
                if (!path.equals("crash/v1")) break;
                crashReports.add(request.getBody().clone().readString(StandardCharsets.UTF_8));
                return Wire.plain("OK");
            case "ra":
                int slash = path.indexOf('/');
                if (slash > 0) return ra.answer(path.substring(0, slash), path.substring(slash + 1), request, base);
                break;
            case "config":
                switch (path) {
                    case "msau.json": return config.configuration(base, PinScheme.ITERATIONS);
                    case "msau.json.cer": return new MockResponse().setBody(new Buffer().write(config.certificatePem()));
                    case "msau.json.enc": return new MockResponse().setBody(new Buffer().write(config.certificateSignature()));
                    case "guide.json": return ConfigHost.guide();
                    default: break;
                }
                break;
            default: break;
        }
        throw Wire.notFound("no such path");
    }

    /** The start command: serves until stopped, printing each SMS. */
    public static void main(String[] args) throws IOException, InterruptedException {
        MsauStandIn standIn = new MsauStandIn(new SmsOutbox(true));
        System.out.println("Signing SDK stand-in: configuration at " + standIn.start());
        Thread.currentThread().join();
    }
}
