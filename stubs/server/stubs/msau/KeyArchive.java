// Stand-in of the signing SDK's key archive, for tests and the start command: the server half of
// split keys (api/certs/*), kept per user, each entry under an id the archive hands out.
package stubs.msau;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import okhttp3.mockwebserver.RecordedRequest;

final class KeyArchive {

    private record Entry(String owner, String privateKey64) {}

    private final AuthServer auth;
    private final Map<Long, Entry> entries = new HashMap<>();
    private long nextId = 1;

    KeyArchive(AuthServer auth) {
        this.auth = auth;
    }

    synchronized Object answer(String path, RecordedRequest request) {
        String owner = auth.session(request).user().uuid;
        switch (path) {
            case "api/certs/generateId": return Wire.plain(String.valueOf(nextId++));
            case "api/certs/create": return put(owner, Wire.json(request), true);
            case "api/certs/update": return put(owner, Wire.json(request), false);
            default: break;
        }
        if (path.startsWith("api/certs/get/")) {
            long id = id(path.substring("api/certs/get/".length()));
            return entry(id, own(owner, id));
        }
        if (path.startsWith("api/certs/delete/")) {
            long id = id(path.substring("api/certs/delete/".length()));
            own(owner, id);
            entries.remove(id);
            return new okhttp3.mockwebserver.MockResponse();
        }
        throw Wire.notFound("no such path");
    }

    private JsonObject put(String owner, JsonObject in, boolean create) {
        String idText = Wire.optText(in, "id");
        long id;
        if (create) {
            id = idText == null ? nextId++ : id(idText);
            if (entries.containsKey(id)) throw Wire.refuse(Wire.BAD_PARAM, "entry exists");
            if (id >= nextId) nextId = id + 1;
        } else {
            id = id(Wire.text(in, "id"));
            own(owner, id);
        }
        Entry entry = new Entry(owner, Wire.text(in, "privateKey64"));
        entries.put(id, entry);
        return entry(id, entry);
    }

    private Entry own(String owner, long id) {
        Entry entry = entries.get(id);
        if (entry == null || !entry.owner.equals(owner)) throw Wire.notFound("entry not found");
        return entry;
    }

    private static long id(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw Wire.refuse(Wire.BAD_PARAM, "bad id");
        }
    }

    private static JsonObject entry(long id, Entry entry) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("privateKey64", entry.privateKey64);
        return answer;
    }
}
