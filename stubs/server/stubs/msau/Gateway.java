// Stand-in of the signing SDK's WebSocket gateway, for tests and the start command: it answers the
// device's HANDSHAKE (its socket token from oauth/token) and HEARTBEAT, keeps the device's
// CLIENT_STATUS, pushes server requests (GENERATE_KEY_PAIR, SIGN, IMPORT_CERT, DECRYPT, DELETE_KEY,
// ECHO, ...) to a handshaken device and hands back the device's answer to the same message id.
package stubs.msau;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class Gateway extends WebSocketListener {

    private static final int DTO_VERSION = 4;
    private static final int DISPATCHER_JWT_INVALID_UUID = 4205;
    private static final int DISPATCHER_JWT_EXPIRED = 4001;

    private final AuthServer auth;
    private final Map<String, WebSocket> devices = new ConcurrentHashMap<>(); // uuid -> socket
    private final Map<String, JsonObject> statuses = new ConcurrentHashMap<>(); // uuid -> CLIENT_STATUS
    private final Map<String, CompletableFuture<JsonObject>> waiting = new ConcurrentHashMap<>(); // messageId -> answer

    Gateway(AuthServer auth) {
        this.auth = auth;
    }

    boolean connected(String uuid) {
        return devices.containsKey(uuid);
    }

    /** The device's last CLIENT_STATUS ({uuid, keys, archivedTransactionIds}), or null. */
    JsonObject clientStatus(String uuid) {
        return statuses.get(uuid);
    }

    /**
     * Sends the request (its messageType and fields) to the device with this uuid and waits for the
     * answer with the same messageId: the answer's JSON (an error answer has errorCode/errorMessage).
     */
    JsonObject push(String uuid, JsonObject request, int timeoutSeconds) {
        WebSocket socket = devices.get(uuid);
        if (socket == null) throw new IllegalStateException("No device " + uuid + " on the gateway");
        String messageId = UUID.randomUUID().toString();
        request.addProperty("messageId", messageId);
        request.addProperty("uuid", uuid);
        request.addProperty("datetime", System.currentTimeMillis());
        request.addProperty("timeout", timeoutSeconds);
        request.addProperty("dtoVersion", DTO_VERSION);
        CompletableFuture<JsonObject> answer = new CompletableFuture<>();
        waiting.put(messageId, answer);
        try {
            socket.send(Wire.GSON.toJson(request));
            return answer.get(timeoutSeconds + 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException | TimeoutException e) {
            throw new IllegalStateException("No answer to " + request.get("messageType").getAsString(), e);
        } finally {
            waiting.remove(messageId);
        }
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String type = message.has("messageType") ? message.get("messageType").getAsString() : "";
        switch (type) {
            case "HANDSHAKE" -> handshake(socket, message);
            case "HEARTBEAT" -> {
                JsonObject answer = new JsonObject();
                answer.addProperty("messageType", "HEARTBEAT");
                answer.addProperty("dtoVersion", DTO_VERSION);
                answer.addProperty("msisdn", Wire.optText(message, "msisdn"));
                answer.addProperty("connected", devices.containsValue(socket)
                        && message.has("identifier") && !message.get("identifier").isJsonNull());
                socket.send(Wire.GSON.toJson(answer));
            }
            case "CLIENT_STATUS" -> {
                String uuid = Wire.optText(message, "uuid");
                if (uuid != null && socket.equals(devices.get(uuid))) statuses.put(uuid, message);
            }
            default -> {
                CompletableFuture<JsonObject> answer = waiting.get(Wire.optText(message, "messageId"));
                if (answer != null) answer.complete(message);
            }
        }
    }

    private void handshake(WebSocket socket, JsonObject message) {
        String token = Wire.optText(message, "jwt");
        AuthServer.User user = auth.socketUser(token);
        String uuid = Wire.optText(message, "uuid");
        JsonObject answer = new JsonObject();
        answer.addProperty("messageType", "HANDSHAKE");
        answer.addProperty("dtoVersion", DTO_VERSION);
        if (user == null) {
            answer.addProperty("errorCode", DISPATCHER_JWT_EXPIRED);
        } else if (!user.uuid.equals(uuid)) {
            answer.addProperty("errorCode", DISPATCHER_JWT_INVALID_UUID);
        } else {
            devices.put(uuid, socket);
            answer.addProperty("errorCode", Wire.OK);
            answer.addProperty("identifier", UUID.randomUUID().toString());
        }
        socket.send(Wire.GSON.toJson(answer));
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        devices.values().remove(socket);
        socket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, Response response) {
        devices.values().remove(socket);
    }
}
