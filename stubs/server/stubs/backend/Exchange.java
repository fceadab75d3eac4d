// Stand-in of the app's backend, for tests and the start command: the JSON of one request and the
// answers, success bodies and error bodies in the shape the app's ErrorBodyParser reads
// ({"message": ..., "errorCode": ...}).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.function.Function;
import okhttp3.mockwebserver.MockResponse;

final class Exchange {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A refused request: the HTTP status and the server's message and code. */
    static final class Refusal extends RuntimeException {
        final int status;
        final String errorCode;

        Refusal(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private final JsonObject body;

    Exchange(String text) {
        JsonElement parsed = text == null || text.isBlank() ? null : JsonParser.parseString(text);
        this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    JsonObject json() {
        return body;
    }

    String text(String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().isBlank()) {
            throw new Refusal(400, "INVALID_REQUEST", "مقدار " + name + " وارد نشده است.");
        }
        return e.getAsString();
    }

    String optText(String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    long number(String name) {
        try {
            return Long.parseLong(text(name));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "INVALID_REQUEST", "مقدار " + name + " نادرست است.");
        }
    }

    long number(String name, long fallback) {
        return body.has(name) && !body.get(name).isJsonNull() ? number(name) : fallback;
    }

    /** {total, page, pageSize, list}: one page of the items, each written by item. */
    static <T> JsonObject page(List<T> all, long page, long pageSize, Function<T, JsonObject> item) {
        JsonArray list = new JsonArray();
        all.stream().skip(page * pageSize).limit(pageSize).forEach(x -> list.add(item.apply(x)));
        JsonObject answer = new JsonObject();
        answer.addProperty("total", all.size());
        answer.addProperty("page", page);
        answer.addProperty("pageSize", pageSize);
        answer.add("list", list);
        return answer;
    }

    static MockResponse ok(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(GSON.toJson(body));
    }

    static MockResponse error(int status, String errorCode, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("errorCode", errorCode);
        return ok(error).setResponseCode(status);
    }

    static Refusal refuse(String errorCode, String message) {
        return new Refusal(400, errorCode, message);
    }

    static Refusal notFound(String message) {
        return new Refusal(404, "NOT_FOUND", message);
    }
}
