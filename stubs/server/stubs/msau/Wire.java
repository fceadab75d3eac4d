// Stand-in of the signing SDK's servers, for tests and the start command: the JSON of one request
// and the answers, with error bodies in the servers' shape ({"errorCode": <int>, "errorMessage": ...},
// the codes of the SDK's ErrorCode list).
package stubs.msau;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Wire {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static final int OK = 200;
    static final int BAD_PARAM = 1044;
    static final int BAD_INPUT = 4002;
    static final int UNAUTHORIZED = 4003;
    static final int BAD_OTP = 4004;
    static final int WRONG_PASS = 4007;
    static final int LOCKED = 4008;
    static final int USER_NOT_FOUND = 4011;
    static final int WRONG_MSISDN_SIGN = 4012;
    static final int RA_ISSUE_IN_PROGRESS = 8000;
    static final int RA_INTERNAL_ERROR = 8001;
    static final int RA_CERT_NOT_FOUND = 8030;
    static final int RA_TX_NOT_FOUND = 8040;
    static final int RA_PAYMENT_REQUIRED = 8080;
    static final int PAYMENT_TICKET_NOT_FOUND = 8088;
    static final int RA_INVALID_EKYC_TRACKING_CODE = 8100;

    /** A refused request: the HTTP status and the server's error code and message. */
    static final class Refusal extends RuntimeException {
        final int status;
        final int errorCode;

        Refusal(int status, int errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    static Refusal refuse(int errorCode, String message) {
        return new Refusal(400, errorCode, message);
    }

    static Refusal notFound(String message) {
        return new Refusal(404, BAD_PARAM, message);
    }

    static Refusal unauthorized() {
        return new Refusal(401, UNAUTHORIZED, "Unauthorized");
    }

    /** The request body as a JSON object (empty when there is none). */
    static JsonObject json(RecordedRequest request) {
        String text = request.getBody().clone().readString(StandardCharsets.UTF_8);
        JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
        return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().isBlank()) throw refuse(BAD_PARAM, name + " is missing");
        return e.getAsString();
    }

    static String optText(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static byte[] base64(String text) {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw refuse(BAD_PARAM, "not base64");
        }
    }

    static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static MockResponse ok(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(GSON.toJson(body));
    }

    /** A plain-text body (the services' Call<String> answers). */
    static MockResponse plain(String body) {
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody(body);
    }

    static MockResponse error(Refusal refusal) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", refusal.errorCode);
        error.addProperty("errorMessage", refusal.getMessage());
        return ok(error).setResponseCode(refusal.status);
    }
}
