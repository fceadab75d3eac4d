// Stand-in of the signing SDK's eKYC wrapper, for tests and the start command: whether a PIN reset
// needs an identity check (a user who holds a certificate proves identity again), the automatic provider, a captcha per identity, and the video match,
// which gives a tracking receipt (that the RA and the reset PIN then accept) for a non-empty video
// of a known captcha.
package stubs.msau;

import static stubs.msau.Wire.refuse;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;

final class EkycWrapper {

    static final String PROVIDER = "auto";

    private final AuthServer auth;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> captchas = new HashMap<>(); // uniqueKey -> nationalId
    private final Map<String, String> receipts = new HashMap<>(); // trackingReceipt -> nationalId
    private final Set<String> askedToProve = new HashSet<>(); // uuids told that their PIN reset needs a match

    EkycWrapper(AuthServer auth) {
        this.auth = auth;
    }

    /** True when the receipt came from a match of this national id (any national id when null). */
    synchronized boolean verified(String trackingReceipt, String nationalId) {
        String owner = trackingReceipt == null ? null : receipts.get(trackingReceipt);
        return owner != null && (nationalId == null || owner.equals(nationalId));
    }

    /** Whether the user's PIN reset may go on: when its status asked for a match, only with the receipt of one of the certificate's national id. */
    synchronized boolean resetAllowed(AuthServer.User user, String trackingReceipt) {
        return !askedToProve.contains(user.uuid) || verified(trackingReceipt, user.nationalId);
    }

    synchronized Object answer(String path, RecordedRequest request) {
        if (path.startsWith("V1/reset_pin/commitment/status/")) {
            AuthServer.User user = auth.userByUuid(path.substring("V1/reset_pin/commitment/status/".length()));
            boolean required = user != null && user.nationalId != null;
            if (required) askedToProve.add(user.uuid);
            JsonObject answer = new JsonObject();
            answer.addProperty("ekycEnabled", true);
            answer.addProperty("kycRequired", required);
            return answer;
        }
        auth.session(request);
        if (path.equals("V1/provider/auto")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("parameterName", PROVIDER);
            answer.addProperty("nameFa", "احراز هویت خودکار");
            answer.addProperty("nameEn", "Automatic");
            return answer;
        }
        String[] parts = path.split("/");
        if (parts.length == 3 && parts[1].equals(PROVIDER) && parts[2].equals("captcha")) return captcha(Wire.json(request));
        if (path.equals("V1/" + PROVIDER + "/match")) return match(request);
        throw Wire.notFound("no such path");
    }

    private JsonObject captcha(JsonObject in) {
        String nationalId = Wire.text(in, "nationalId");
        Wire.text(in, "cardSerialNum");
        String key = UUID.randomUUID().toString();
        captchas.put(key, nationalId);
        JsonObject answer = new JsonObject();
        answer.addProperty("uniqueKey", key);
        answer.addProperty("duration", 10);
        answer.addProperty("motionCaptcha", random.nextBoolean() ? "LEFT" : "RIGHT");
        answer.addProperty("speakingCaptcha", String.format("%04d", random.nextInt(10_000)));
        return answer;
    }

    /** Multipart uniqueKey + testVideo. */
    private JsonObject match(RecordedRequest request) {
        String key = null;
        long videoBytes = 0;
        MediaType type = MediaType.parse(request.getHeader("Content-Type"));
        if (type == null || type.parameter("boundary") == null) throw refuse(Wire.BAD_PARAM, "multipart expected");
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(), type.parameter("boundary"))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition != null && disposition.contains("name=\"uniqueKey\"")) key = part.body().readUtf8();
                else videoBytes += part.body().readByteString().size();
            }
        } catch (IOException e) {
            throw refuse(Wire.BAD_PARAM, "unreadable multipart");
        }
        JsonObject answer = new JsonObject();
        String nationalId = key == null ? null : captchas.remove(key);
        if (nationalId == null) {
            answer.addProperty("ekycErrorType", "WRONG_CAPTCHA");
        } else if (videoBytes == 0) {
            answer.addProperty("ekycErrorType", "EKYC_TEST_VIDEO_PARSE_PROBLEM");
        } else {
            String receipt = String.format("%012d", Math.floorMod(random.nextLong(), 1_000_000_000_000L));
            receipts.put(receipt, nationalId);
            answer.add("ekycErrorType", null);
            answer.addProperty("trackingReceipt", receipt);
        }
        return answer;
    }
}
