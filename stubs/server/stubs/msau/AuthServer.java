// Stand-in of the signing SDK's auth server, for tests and the start command: one-time codes (sent
// through the SMS stand-in), registration of a device user (uuid, msisdn and the PIN-derived shared
// key, sent encrypted under the OTP), nonces and oauth/token (a nonce signed with the shared key,
// or an OTP for the reset-PIN client), change and reset of the PIN, and the bearer tokens that the
// other stand-in servers accept.
package stubs.msau;

import static stubs.msau.Wire.refuse;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import okhttp3.mockwebserver.RecordedRequest;
import stubs.backend.SmsOutbox;

final class AuthServer {

    static final int WRONG_PIN_TRIES = 5;
    static final int OTP_VALIDITY_MINUTES = 2;
    /** The fixed salt of the OTP check (no uuid exists yet), as the client keys it. */
    private static final String OTP_CHECK_SALT = "exampleco";

    static final class User {
        final String uuid;
        final String msisdn;
        byte[] sharedKey;
        int wrongTries;
        /** The national id of the certificate the RA issued to the user; null while the user holds none. */
        volatile String nationalId;

        User(String uuid, String msisdn, byte[] sharedKey) {
            this.uuid = uuid;
            this.msisdn = msisdn;
            this.sharedKey = sharedKey;
        }
    }

    /** A bearer token: whose, for which client (client_app, client_socket, client_app_otp), and the OTP it was got with. */
    record Session(User user, String client, String otp) {}

    private record Nonce(byte[] value, byte[] iv) {}

    private final SmsOutbox sms;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>(); // msisdn -> code
    private final Map<String, Nonce> nonces = new HashMap<>(); // uuid -> nonce
    private final Map<String, Session> tokens = new HashMap<>();
    /** The eKYC wrapper, which tells whether a PIN reset needs its match. */
    EkycWrapper ekyc;

    AuthServer(SmsOutbox sms) {
        this.sms = sms;
    }

    synchronized Object answer(String path, RecordedRequest request) {
        JsonObject in = path.equals("oauth/token") ? new JsonObject() : Wire.json(request);
        switch (path) {
            case "users/msau/v2/otp/send": return sendOtp(Wire.text(in, "msisdn"), Wire.optText(in, "appHashCode"));
            case "users/msau/v2/otp/check": return checkOtp(in);
            case "users/register": return register(in);
            case "users/msau/otp/authenticate/send": return sendOtp(user(Wire.text(in, "uuid")).msisdn, Wire.optText(in, "appHashCode"));
            case "oauth/token": return token(request);
            case "users/msau/reset_pin": return resetPin(session(request, "client_app_otp"), in);
            case "users/change_pin": return changePin(session(request, "client_app"), in);
            default: break;
        }
        if (path.startsWith("users/msau/v2/nonce/")) return nonce(user(path.substring("users/msau/v2/nonce/".length())));
        throw Wire.notFound("no such path");
    }

    /** The user of a bearer token (any client), or a 401. */
    synchronized Session session(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        Session session = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (session == null) throw Wire.unauthorized();
        return session;
    }

    /** The user of a raw socket token, or null. */
    synchronized User socketUser(String token) {
        Session session = token == null ? null : tokens.get(token);
        return session != null && session.client.equals("client_socket") ? session.user : null;
    }

    synchronized User userByUuid(String uuid) {
        return users.get(uuid);
    }

    private Session session(RecordedRequest request, String client) {
        Session session = session(request);
        if (!session.client.equals(client)) throw Wire.unauthorized();
        return session;
    }

    private User user(String uuid) {
        User user = users.get(uuid);
        if (user == null) throw refuse(Wire.USER_NOT_FOUND, "user not found");
        return user;
    }

    private JsonObject sendOtp(String msisdn, String appHashCode) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(msisdn, code);
        String phone = msisdn.startsWith("98") ? "0" + msisdn.substring(2) : msisdn;
        sms.send(phone, "<#> کد تأیید امضای دیجیتال: " + code + (appHashCode == null ? "" : "\n" + appHashCode));
        JsonObject answer = new JsonObject();
        answer.addProperty("validityMinutes", OTP_VALIDITY_MINUTES);
        return answer;
    }

    private JsonObject checkOtp(JsonObject in) {
        String msisdn = Wire.text(in, "msisdn");
        String otp = otps.get(msisdn);
        if (otp == null || !PinScheme.signedWithOtp(OTP_CHECK_SALT, otp, msisdn.getBytes(StandardCharsets.UTF_8),
                Wire.base64(Wire.text(in, "signedMsisdnBase64")))) {
            throw refuse(Wire.BAD_OTP, "wrong otp");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("uuid", UUID.randomUUID().toString());
        return answer;
    }

    /** users/register: the shared key, encrypted under the uuid+OTP key, and the msisdn signed with it. */
    private JsonObject register(JsonObject in) {
        String uuid = Wire.text(in, "uuid");
        String msisdn = Wire.text(in, "msisdn");
        String otp = otps.get(msisdn);
        if (otp == null) throw refuse(Wire.BAD_OTP, "no otp sent");
        if (!PinScheme.signedWithOtp(uuid, otp, msisdn.getBytes(StandardCharsets.UTF_8), Wire.base64(Wire.text(in, "signedMsisdnNonce")))) {
            throw refuse(Wire.WRONG_MSISDN_SIGN, "wrong otp");
        }
        byte[] sharedKey = PinScheme.openWithOtp(uuid, otp, Wire.base64(Wire.text(in, "encryptedSharedKey")), Wire.base64(Wire.text(in, "ivBase64")));
        if (sharedKey == null) throw refuse(Wire.BAD_OTP, "wrong otp");
        otps.remove(msisdn);
        users.values().removeIf(u -> u.msisdn.equals(msisdn));
        tokens.values().removeIf(s -> s.user.msisdn.equals(msisdn));
        users.put(uuid, new User(uuid, msisdn, sharedKey));
        JsonObject answer = new JsonObject();
        answer.addProperty("userName", uuid);
        answer.addProperty("msisdn", msisdn);
        answer.addProperty("enabled", true);
        return answer;
    }

    private JsonObject nonce(User user) {
        byte[] value = new byte[32];
        byte[] iv = new byte[12];
        random.nextBytes(value);
        random.nextBytes(iv);
        nonces.put(user.uuid, new Nonce(value, iv));
        JsonObject answer = new JsonObject();
        answer.addProperty("nonceBase64", Wire.base64(value));
        answer.addProperty("ivBase64", Wire.base64(iv));
        answer.addProperty("signMechanismType", "AES_GCM_AUTH");
        return answer;
    }

    /** True when the signature is the user's shared key over the user's pending nonce (used once). */
    private boolean nonceSigned(User user, String signatureBase64) {
        Nonce nonce = nonces.remove(user.uuid);
        if (user.wrongTries >= WRONG_PIN_TRIES) throw refuse(Wire.LOCKED, "pincode locked");
        if (nonce != null && PinScheme.verify(user.sharedKey, nonce.value, nonce.iv, Wire.base64(signatureBase64))) {
            user.wrongTries = 0;
            return true;
        }
        user.wrongTries++;
        return false;
    }

    /** oauth/token, form grant_type=password: the client's id in Basic auth, the signed nonce (or the OTP) as password. */
    private JsonObject token(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String authorization = request.getHeader("Authorization");
        if (authorization == null || !authorization.startsWith("Basic ")) throw Wire.unauthorized();
        String client = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).replaceFirst(":.*$", "");
        String username = form.getOrDefault("username", "");
        String password = form.getOrDefault("password", "");
        if (!"password".equals(form.get("grant_type"))) throw refuse(Wire.BAD_PARAM, "unsupported grant type");
        User user;
        String otp = null;
        switch (client) {
            case "client_app", "client_socket" -> {
                user = users.get(username);
                if (user == null || !nonceSigned(user, password)) throw refuse(Wire.WRONG_PASS, "bad credentials");
            }
            case "client_app_otp" -> {
                int cut = username.lastIndexOf('_');
                user = cut < 0 ? null : users.get(username.substring(0, cut));
                if (user == null || !username.substring(cut + 1).equals(user.msisdn) || !password.equals(otps.get(user.msisdn))) {
                    throw refuse(Wire.BAD_OTP, "bad credentials");
                }
                otp = otps.remove(user.msisdn);
            }
            default -> throw Wire.unauthorized();
        }
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        tokens.put(token, new Session(user, client, otp));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", 600);
        answer.addProperty("scope", client.equals("client_socket") ? "socket" : "api");
        return answer;
    }

    /** users/change_pin: the nonce signed with the old key, the new key encrypted under the old one. */
    private Object changePin(Session session, JsonObject in) {
        User user = session.user;
        if (!nonceSigned(user, Wire.text(in, "signedSharedValue"))) throw refuse(Wire.WRONG_PASS, "bad credentials");
        byte[] key = PinScheme.decrypt(user.sharedKey, Wire.base64(Wire.text(in, "encryptedSharedKey")), Wire.base64(Wire.text(in, "ivBase64")));
        if (key == null) throw refuse(Wire.WRONG_PASS, "bad credentials");
        user.sharedKey = key;
        return Wire.plain("OK");
    }

    /**
     * users/msau/reset_pin: the new key encrypted under the uuid+OTP key of the OTP the token was got with, and the
     * receipt of a passed eKYC match when the reset's status asked for one.
     */
    private Object resetPin(Session session, JsonObject in) {
        User user = session.user;
        if (!ekyc.resetAllowed(user, Wire.optText(in, "ekycTrackingCode"))) {
            throw refuse(Wire.RA_INVALID_EKYC_TRACKING_CODE, "invalid ekyc tracking code");
        }
        byte[] key = PinScheme.openWithOtp(user.uuid, session.otp, Wire.base64(Wire.text(in, "encryptedSharedKey")), Wire.base64(Wire.text(in, "ivBase64")));
        if (key == null) throw refuse(Wire.BAD_OTP, "wrong otp");
        user.sharedKey = key;
        user.wrongTries = 0;
        tokens.values().removeIf(s -> s == session);
        return Wire.plain("OK");
    }
}
