/*
 * Keeps one WebSocket connection to the configured web gateway open, turns the JSON messages that
 * arrive on it into service requests, and sends replies, handshakes and heartbeats back.
 * startIfUserRegister registers an internal consumer and starts HeartBeatThread, whose loop opens
 * or reopens the socket through initializeWebSocket and sends periodic heartbeats once a handshake
 * has succeeded. The listener's callbacks (onSocketOpen, onFailure, onSocketClose,
 * parseSocketMessage) move socketNetworkState forward, and setSocketNetworkState fans each change
 * out to the registered message consumers and the base class. The heartbeat thread and the
 * listener callbacks share socketNetworkState, clientIdentifier, the unacknowledged-heartbeat
 * counter and a one-slot outgoing queue that holds a reply until a later handshake.
 */
package org.elvatro.mss.msau.sdk.network.socket;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.StringKey;
import org.elvatro.mss.msau.sdk.core.keyStore.MssServiceOperationObserver;
import org.elvatro.mss.msau.sdk.core.provider.MssServiceProvider;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.user.UserRepoImpl;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.user.security.UserResponse;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IDispatcherConnector;
import org.elvatro.mss.msau.sdk.extra.IMessageConsumer;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.model.config.ConfigPathInfo;
import org.elvatro.mss.msau.sdk.model.config.WebSocketConnectionConfig;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketClientStatusRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteRequestReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketEchoReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketForceLogoutReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGenerateKeyPairReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetAllPublicReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetKeyIdReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetPublicKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketImportCertReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketLogReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketShowMessageReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.lifecycle.SocketHandshakeReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.lifecycle.SocketHandshakeRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.lifecycle.SocketHeartBeatReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.lifecycle.SocketHeartBeatRes;

import unnamed.StringUtils2;

/**
 * One handler per process, reached through getInstance; it is both the listener's message observer
 * and the connector handed to consumers in onHandshakeDone.
 */
public class WebSocketConnectionHandler extends AbstractConnectionHandler implements GatewayWebSocketListener.SocketMessageObserver,
        IDispatcherConnector {

    /**
     * Read only by waitForHandshake, which polls once a second, so it gives up after ten sleeps.
     */
    private static final int HANDSHAKE_WAIT_SECONDS = 10;
    private static final int NORMAL_CLOSE_CODE = 1000;
    /**
     * Built lazily by getInstance and dropped by destroy; the next getInstance call after destroy
     * builds a fresh handler with reset counters.
     */
    private static WebSocketConnectionHandler instance = null;
    private final String TAG = this.getClass().getName();
    private final List<IMessageConsumer> messageConsumers = new ArrayList<>();
    /**
     * Stays null when no gateway URL is configured, and then initializeWebSocket never creates a
     * socket.
     */
    final OkHttpClient client;
    Request request;
    private HeartBeatThread wsHearBeatThread;
    /**
     * These four defaults apply only when the remote SDK config has no WebSocketConnectionConfig;
     * otherwise the constructor overwrites all of them.
     */
    private int heartBeatIntervalMillis = 1000;
    private int checkConnectionIntervalMillis = 10000;
    private int httpUpgardeTimoutMillis = 15000;
    private int maxNoOfUnacknowledgedHeartbeat = 3;
    /**
     * noOfHandshakeSent is reset only in the constructor, and the internal consumer compares it
     * with 1 to tell the first handshake from later ones. noOfUnacknowledgedHeartbeat goes up for
     * each heartbeat sent and down for each reply.
     */
    private int noOfHandshakeSent = 0, noOfUnacknowledgedHeartbeat = 0;
    private ConnectionCallback connectionCallback;
    /**
     * Volatile because the heartbeat thread reads it while listener callbacks write it.
     */
    private volatile SocketNetworkState socketNetworkState;
    /**
     * Non-null only after a handshake reply with an OK code; setSocketNetworkState clears it
     * whenever any state other than HANDSHAKE_DONE is set.
     */
    private volatile String clientIdentifier;
    private UserPreference userPreference;
    private WebSocket webSocket;
    /**
     * Holds at most one pending outgoing message; a second pushQueue before a flush overwrites the
     * first.
     */
    String webSocketQueue = null;
    private boolean loginConfirmDialogShown = false;
    private final GatewayWebSocketListener webSocketListener;

    /**
     * Reads the gateway URL, TLS certificates and timing settings from the remote configuration,
     * which therefore has to be loaded before the first getInstance call.
     */
    private WebSocketConnectionHandler() {
        String webGateway = ConfigurationManager.getInstance().getRemoteConfiguration().getWebGateway();
        String[] tlsCerts = ConfigurationManager.getInstance().getRemoteConfiguration().getApplicationProviderConfig().getTlsCerts();

        WebSocketConnectionConfig webSocketConnectionConfig = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getWebSocketConnectionConfig();
        if (webSocketConnectionConfig != null) {
            heartBeatIntervalMillis = webSocketConnectionConfig.getHeartBeatIntervalMillis();
            checkConnectionIntervalMillis = webSocketConnectionConfig.getCheckConnectionIntervalMillis();
            httpUpgardeTimoutMillis = webSocketConnectionConfig.getHttpUpgardeTimoutMillis();
            maxNoOfUnacknowledgedHeartbeat = webSocketConnectionConfig.getMaxNoOfUnacknowledgedHeartbeat();
        }
        // The request is built only together with the client, so request stays null exactly when
        // client is null.
        if (webGateway != null && !webGateway.isEmpty()) {
            client = createOkHttpClient(webGateway,
                    tlsCerts,
                    httpUpgardeTimoutMillis);
            request = new Request.Builder().url(webGateway).build();
        } else {
            client = null;
        }

        noOfHandshakeSent = 0;
        noOfUnacknowledgedHeartbeat = 0;
        webSocketQueue = null;

        // Registers this handler as the listener's observer, so all socket callbacks and incoming
        // text come back into the methods below.
        webSocketListener = new GatewayWebSocketListener(this);
    }

    /**
     * The read timeout uses the configured upgrade timeout, and retryOnConnectionFailure(false)
     * means OkHttp does not retry a failed connect itself. The heartbeat loop's call to
     * initializeWebSocket is the retry path shown here.
     */
    private OkHttpClient createOkHttpClient(String webGateway, String[] tlsCerts, int httpUpgardeTimoutMillis) {
        ConfigPathInfo configPathInfo = Factory.getInstance().createDeviceContextInstance().getConfigPathInfo();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(httpUpgardeTimoutMillis,
                        TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false);

        // TLS setup happens only for wss URLs. With pinning enabled, an empty or missing
        // certificate list throws out of the constructor, so getInstance fails and instance stays
        // null.
        if (webGateway.startsWith("wss")) {
            if (configPathInfo.isSslPinningEnabled()) {
                if (tlsCerts != null && tlsCerts.length > 0) {
                    NetworkCommunicator.addSslCompatibility(builder, tlsCerts);
                } else {
                    throw new RuntimeException("tlsCert is empty!");
                }
            } else {
                NetworkCommunicator.addDefaultSslCompatibility(builder);
            }
        }

        return builder.build();
    }

    /**
     * Only clears the static reference. It does not stop the heartbeat thread or cancel the
     * socket, so call stop first if those are running.
     */
    public static void destroy() {
        instance = null;
    }


    public static WebSocketConnectionHandler getInstance() {
        if (instance == null) {
            instance = new WebSocketConnectionHandler();
        }
        return instance;
    }

    /**
     * A message without a messageType field makes get return null and this call throw. Both
     * callers catch and log that.
     */
    private String getMessageType(String message) {
        JsonObject jsonObject = parseJson(message, JsonObject.class);
        JsonElement jsonElement = jsonObject.get("messageType");
        return jsonElement.getAsString();
    }

    private boolean handshakeWasDone() {
        return clientIdentifier != null;
    }

    /**
     * Any existing socket is cancelled first, and the unacknowledged count is reset. Without the
     * reset, a count that had reached the maximum would make the next heartbeat tick reconnect
     * again right away.
     */
    private void initializeWebSocket() {
        try {
            if (webSocket != null) {
                webSocket.cancel();
                webSocket = null;
                noOfUnacknowledgedHeartbeat = 0;
            }

            // An unregistered user gets no socket. Exceptions are only logged, so a failed attempt
            // is retried on a later heartbeat tick.
            if (UserManager.getInstance().isUserRegistered()) {
                if (client != null && request != null) {
                    Factory.getLogger().info(TAG, "client and request are not null " + request.url());

                }

                if (client != null) {
                    webSocket = client.newWebSocket(request, webSocketListener);
                    Factory.getLogger().info(TAG, "websocket was created");

                }
            } else {
                Factory.getLogger().info(TAG, "There is no user name password for the client to act up on it");
            }
        } catch (Exception e) {
            Factory.getLogger().error(TAG, e);

        }
    }


    /**
     * Ready means both that a socket object exists and that the listener reports it usable; the
     * socket object alone is not enough.
     */
    private boolean isSocketReady() {
        if (this.webSocket == null) {
            Factory.getLogger().info(TAG, "websocket is null!");

        }
        return this.webSocket != null && webSocketListener.isSocketReady();
    }

    /**
     * Called from setSocketNetworkState on the first move into CONNECTION_FAILED or
     * SESSION_EXPIRED.
     */
    private void notifyDisconnectedForMessageConsumers() {
        for (IMessageConsumer messageConsumer : messageConsumers) {
            messageConsumer.onDisconnected();
        }
    }

    private void notifyHandshakeDoneForMessageConsumers() {
        for (IMessageConsumer messageConsumer : messageConsumers) {
            messageConsumer.onHandshakeDone(this);
        }
    }

    /**
     * Offers the text to consumers in the order they were added and stops at the first one that
     * returns true.
     */
    private boolean notifyMessageConsumed(String text) {
        for (IMessageConsumer messageConsumer : messageConsumers) {
            if (messageConsumer.processReceivedMessage(text)) {
                return true;
            }
        }
        return false;
    }

    private void popQueue() {
        webSocketQueue = null;
    }

    private void pushQueue(String text) {
        webSocketQueue = text;
    }

    /**
     * Parses the raw message as a common request so the BAD_PARAM error reply can reference it,
     * then sends it through responseToServer.
     */
    private void sendBadTypeError(String messageType, String message) {
        SocketCommonReq commonMessage = parseJson(message, SocketCommonReq.class);
        responseToServer(commonMessage,
                MssServiceProvider.createSocketErrorRes(ErrorCode.BAD_PARAM, String.format("message type '%s' not found", messageType), commonMessage));
    }

    /**
     * Sends the stored user's socket JWT, UUID and phone number, so userPreference must already be
     * set by startIfUserRegister. The counter is incremented even if sendMessage drops the
     * request.
     */
    private void sendHandshakeReq() {
        sendRequest(new SocketHandshakeReq(userPreference.getSocketJwt(), userPreference.getUUID(), userPreference.getPhoneNum()));
        noOfHandshakeSent++;
        Factory.getLogger().info(TAG, "Handshake was sent " + noOfHandshakeSent);

    }

    /**
     * The boolean from sendMessage is ignored, so a request sent while the socket is not ready is
     * silently lost rather than queued.
     */
    private void sendRequest(SocketCommonReq sendMessage) {
        String text = toJson(sendMessage);
        sendMessage(text);
    }

    /**
     * Examples: going from CONNECTION_ESTABLISHED to HANDSHAKE_DONE notifies consumers and the
     * base class. Going from CONNECTION_FAILED to CONNECTION_FAILED notifies nobody.
     */
    private void setSocketNetworkState(SocketNetworkState socketNetworkState) {
        SocketNetworkState lastNetworkState = this.socketNetworkState;
        // Clearing here means clientIdentifier survives only while the state being set is
        // HANDSHAKE_DONE.
        if (!SocketNetworkState.HANDSHAKE_DONE.equals(socketNetworkState)) {
            clientIdentifier = null;
        }

        Factory.getLogger().info(TAG, "Change network state from " + lastNetworkState + " to " + socketNetworkState);

        // Each of these consumer notifications fires only on the transition into that state, not
        // when the same state is set again.
        if (SocketNetworkState.HANDSHAKE_DONE.equals(socketNetworkState) && !socketNetworkState.equals(lastNetworkState)) {
            notifyHandshakeDoneForMessageConsumers();
        } else if (SocketNetworkState.CONNECTION_FAILED.equals(socketNetworkState) && !socketNetworkState.equals(lastNetworkState)) {
            notifyDisconnectedForMessageConsumers();
        } else if (SocketNetworkState.SESSION_EXPIRED.equals(socketNetworkState) && !socketNetworkState.equals(lastNetworkState)) {
            notifyDisconnectedForMessageConsumers();
        }

        // A CONNECTION_ESTABLISHED report after a completed handshake leaves the stored state at
        // HANDSHAKE_DONE, and the base class is not told about it. clientIdentifier has already
        // been cleared above, though.
        if (SocketNetworkState.CONNECTION_ESTABLISHED.equals(socketNetworkState)
                && SocketNetworkState.HANDSHAKE_DONE.equals(lastNetworkState)) {
            return;
        }

        // The base class hears only about real changes of the stored state.
        if (!socketNetworkState.equals(this.socketNetworkState)) {
            this.socketNetworkState = socketNetworkState;
            super.notifyStateChanged(socketNetworkState);
        }
    }

    /**
     * Polls socketNetworkState every second for up to ten seconds and returns early once it reads
     * HANDSHAKE_DONE. An interruption is printed and the wait continues.
     */
    private void waitForHandshake() {
        Factory.getLogger().info(TAG, "waitForHandshake Method called???????????");
        int sleepMillis = 1000;
        int waitTime = HANDSHAKE_WAIT_SECONDS * 1000;
        int waitCounter = 0;
        while (waitCounter < waitTime && !SocketNetworkState.HANDSHAKE_DONE.equals(socketNetworkState)) {
            try {
                Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            waitCounter += sleepMillis;
        }
    }

    /**
     * A consumer added after the handshake already succeeded is told at once, so late registrants
     * do not miss onHandshakeDone.
     */
    public void addMessageConsumer(IMessageConsumer messageConsumer) {
        messageConsumers.add(messageConsumer);
        if (SocketNetworkState.HANDSHAKE_DONE.equals(this.socketNetworkState)) {
            messageConsumer.onHandshakeDone(this);
        }
    }

    public void addMssServiceActionObserver(MssServiceOperationObserver observer) {
        MssServiceProvider mssServiceProvider = super.getMssServiceProvider();
        if (mssServiceProvider != null) {
            mssServiceProvider.addMssServiceActionObserver(observer);
        }
    }

    /**
     * Replays a stored request through the same processing as live messages, tagged as a local
     * offline origin.
     */
    public void executeRequest(ArchivedRequest archivedRequest) {
        processRequest(archivedRequest.getSocketReq(), MssServiceProvider.RequestOrigin.LOCAL_OFFLINE);
    }

    @Override
    public SocketNetworkState getSocketNetworkState() {
        return socketNetworkState;
    }

    /**
     * Uses the same guard as startIfUserRegister but only creates the service provider when none
     * exists. It neither starts the heartbeat thread nor opens a socket.
     */
    public void init(UserRepoImpl userRepo, UserPreference userPreference) {
        if ((wsHearBeatThread == null || !wsHearBeatThread.isAlive())
                && UserManager.getInstance().isUserRegistered()
                && ConfigurationManager.getInstance().getRemoteConfiguration() != null) {
            MssServiceProvider mssServiceProvider = super.getMssServiceProvider();
            if (mssServiceProvider == null) {
                mssServiceProvider = new MssServiceProvider(userPreference, userRepo);
                super.setMssServiceProvider(mssServiceProvider);
            }
        }
    }

    /**
     * Sends a heartbeat immediately and parks the callback. A heartbeat reply in
     * parseSocketMessage resolves it with the server's connected flag; otherwise this timer
     * reports onDisconnected after 5000 ms. Whichever path runs first clears the field.
     */
    public void isConnected(final ConnectionCallback connectionCallback) {
        HeartBeatThread.requestHeartBeat(wsHearBeatThread);
        this.connectionCallback = connectionCallback;
        Factory.getLogger().info(TAG, "isConnected Method called???????????");
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (WebSocketConnectionHandler.this.connectionCallback != null) {
                    WebSocketConnectionHandler.this.connectionCallback.onDisconnected();
                    WebSocketConnectionHandler.this.connectionCallback = null;
                }
            }
        }, 5000);
    }


    /**
     * True before startIfUserRegister has run and after stop, because both leave no thread
     * reference.
     */
    public boolean isStopped() {
        return wsHearBeatThread == null;
    }


    /**
     * Acts only for a registered user who is not logged in. It shows a text authentication dialog
     * with localized title and message under a random request id, and reports any failure to the
     * observer as PINCODE_INCORRECT.
     */
    public void loginToSession(final Authenticator.AuthenticateObserver observer) {
        Authenticator authenticator = UserManager.getMSAUUserManagerInstance().getAuthenticator();
        if (UserManager.getInstance().isUserRegistered()
                && !authenticator.isUserLoggedIn()) {
            MssServiceProvider.IUserAuthenticationObserver authObserver = new MssServiceProvider.IUserAuthenticationObserver() {

                @Override
                public void onFailed(UserResponse response) {
                    observer.onAuthenticateFailed(new MSAUSDKException(MSAUExceptionType.PINCODE_INCORRECT));
                }


                @Override
                public void onUserSuccessRespond(IUserCryptoCreator userCryptoCreator, Object userType) {
                    //nothing to do
                }

            };
            String title = Factory.getInstance().createStringProducerInstance().getLocalString(StringKey.msau_confirm_message_connect_socket_title);
            String message = Factory.getInstance().createStringProducerInstance().getLocalString(StringKey.msau_confirm_message_connect_socket);
            authenticator.requestAuthenticateTextDialogView(UUID.randomUUID().toString(), title, message,
                    -1,
                    false,
                    authObserver);
        }
    }

    /**
     * A transport failure also resolves any pending isConnected callback as disconnected, rather
     * than waiting for its five-second timer.
     */
    @Override
    public void onFailure(Throwable t) {
        setSocketNetworkState(SocketNetworkState.CONNECTION_FAILED);
        if (connectionCallback != null) {
            connectionCallback.onDisconnected();
            connectionCallback = null;
        }

        Factory.getLogger().info(TAG, "Enter State : socket failure");
    }

    /**
     * Dropping the socket here makes isSocketReady false, so the next heartbeat tick goes down the
     * reconnect path.
     */
    @Override
    public void onSocketClose() {
        setSocketNetworkState(SocketNetworkState.CONNECTION_FAILED);

        Factory.getLogger().info(TAG, "Enter State : socket closed");
        webSocket.cancel();
        webSocket = null;
    }

    /**
     * Only marks the state. The socket object is kept until onSocketClose or the next
     * initializeWebSocket.
     */
    @Override
    public void onSocketClosing() {
        setSocketNetworkState(SocketNetworkState.CONNECTION_FAILED);
        Factory.getLogger().info(TAG, "Enter State : socket closing");

    }

    /**
     * Without a socket JWT no handshake is sent, so the state never reaches HANDSHAKE_DONE and the
     * heartbeat loop sends no heartbeats on this socket.
     */
    @Override
    public void onSocketOpen() {
        setSocketNetworkState(SocketNetworkState.CONNECTION_ESTABLISHED);
        if (userPreference.getSocketJwt() != null) {
            sendHandshakeReq();
        }

        Factory.getLogger().info(TAG, "Enter State : socket open");
    }


    /**
     * SESSION_EXPIRED differs from every other state handled here, so this clears clientIdentifier
     * and notifies consumers of a disconnect once per expiry.
     */
    public final void onSocketSessionExpired() {
        setSocketNetworkState(SocketNetworkState.SESSION_EXPIRED);
    }


    /**
     * Maps the messageType name to its request DTO class. An unrecognised type returns null, and
     * parse errors are logged and rethrown to the caller.
     */
    public SocketCommonReq parseMssServiceMessage(String message) {
        try {
            String messageType = getMessageType(message);

            if (StringUtils2.areEqual(SocketMessageType.GENERATE_KEY_PAIR.name(), messageType)) {
                return parseJson(message, SocketGenerateKeyPairReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.ALL_PUBLIC_KEYS.name(), messageType)) {
                return parseJson(message, SocketGetAllPublicReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.PUBLIC_KEY.name(), messageType)) {
                return parseJson(message, SocketGetPublicKeyReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.KEY_ID.name(), messageType)) {
                return parseJson(message, SocketGetKeyIdReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.SHOW_MESSAGE.name(), messageType)) {
                return parseJson(message, SocketShowMessageReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.ECHO.name(), messageType)) {
                return parseJson(message, SocketEchoReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.DELETE_KEY.name(), messageType)) {
                return parseJson(message, SocketDeleteKeyReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.DECRYPT.name(), messageType)) {
                return parseJson(message, SocketDecryptReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.SIGN.name(), messageType)) {
                return parseJson(message, SocketSignReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.LOG_DETAILS.name(), messageType)) {
                return parseJson(message, SocketLogReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.FORCE_LOGOUT.name(), messageType)) {
                return parseJson(message, SocketForceLogoutReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.IMPORT_CERT.name(), messageType)) {
                Gson gson = new Gson();
                return gson.fromJson(message, SocketImportCertReq.class);
            } else if (StringUtils2.areEqual(SocketMessageType.DELETE_REQUEST.name(), messageType)) {
                Gson gson = new Gson();
                return gson.fromJson(message, SocketDeleteRequestReq.class);
            } else {
                return null;
            }
        } catch (Exception e) {
            Factory.getLogger().error("parseMssServiceMessageException", e);
            throw e;
        }
    }

    @Override
    public void parseSocketMessage(WebSocket webSocket, String text) {
        try {
            String messageType = getMessageType(text);


            if (StringUtils2.areEqual(SocketMessageType.HANDSHAKE.name(), messageType)) {
                Factory.getLogger().info(TAG, "Handshake was received");
                SocketHandshakeRes handshakeRes = super.parseJson(text, SocketHandshakeRes.class);
                int errorCode = handshakeRes.getErrorCode();
                if (ErrorCode.OK.getCodeValue() == errorCode) {
                    // The identifier is stored before the state change, so consumers notified of
                    // HANDSHAKE_DONE can already read it, and setting HANDSHAKE_DONE does not
                    // clear it.
                    clientIdentifier = handshakeRes.getIdentifier();
                    setSocketNetworkState(SocketNetworkState.HANDSHAKE_DONE);
                } else {
                    ErrorCode createCode = ErrorCode.findByCodeValue(errorCode);
                    Factory.getLogger().warning(TAG, "unknown clientIdentifier error " + errorCode + " " + (createCode == null ? "" : createCode.name()));
                    // Only the expired dispatcher JWT code moves the state to SESSION_EXPIRED;
                    // other error codes are just logged and the state stays as it was.
                    if (ErrorCode.DISPATCHER_JWT_EXPIRED.getCodeValue() == errorCode) {
                        Factory.getLogger().info(TAG, "Websocket server returned 4001, clearing token to refresh it");
                        onSocketSessionExpired();
                    }
                }
            } else if (StringUtils2.areEqual(SocketMessageType.HEARTBEAT.name(), messageType)) {
                // Balances the increment in sendHeartBeat. For example, with a maximum of 3, three
                // heartbeats without replies bring the count to 3 and the next tick reconnects.
                noOfUnacknowledgedHeartbeat--;
                Factory.getLogger().info(TAG, "Heartbeat was received " + noOfUnacknowledgedHeartbeat);

                SocketHeartBeatRes socketHeartBeatRes = super.parseJson(text, SocketHeartBeatRes.class);
                if (connectionCallback != null) {
                    if (socketHeartBeatRes.isConnected()) {
                        connectionCallback.onConnected();
                    } else {
                        connectionCallback.onDisconnected();
                    }
                    connectionCallback = null;
                }
                // A server report of not connected forces a fresh socket at once, whether or not a
                // callback was waiting.
                if (!socketHeartBeatRes.isConnected()) {
                    initializeWebSocket();
                }
            } else {
                // For an unknown type this is null, so the next line throws and the message is
                // dropped with an error log and no reply.
                SocketCommonReq commonMessage = parseMssServiceMessage(text);
                Factory.getLogger().info(TAG, "Message was received " + commonMessage.getMessageType().name());

                processRequest(commonMessage, MssServiceProvider.RequestOrigin.NETWORK_ONLINE);
            }
        } catch (Exception e) {
            Factory.getLogger().error(TAG, e);
        }
    }

    public void removeMessageConsumer(IMessageConsumer messageConsumer) {
        messageConsumers.remove(messageConsumer);
    }

    public void removeMssServiceActionObserver(MssServiceOperationObserver observer) {
        MssServiceProvider mssServiceProvider = super.getMssServiceProvider();
        if (mssServiceProvider != null) {
            mssServiceProvider.removeMssServiceActionObserver(observer);
        }
    }

    /**
     * Returns false without queueing. Only sendResponse(String) keeps a copy of unsent text.
     */
    @Override
    public boolean sendMessage(String text) {
        if (isSocketReady()) {
            webSocket.send(text);
            Factory.getLogger().debug(TAG, "SEND MESSAGE:: " + text);
            return true;
        } else {
            Factory.getLogger().warning(TAG, "CANNOT send web socket request");
            return false;
        }
    }

    /**
     * Goes through the String overload so an unsent response is queued rather than dropped.
     */
    @Override
    public void sendResponse(final SocketCommonRes commonMessage) {
        sendResponse(toJson(commonMessage));
    }

    /**
     * Starts work only when no live heartbeat thread exists, the user is registered and remote
     * configuration is loaded, so repeated calls while running do nothing.
     */
    public void startIfUserRegister(UserRepoImpl userRepo, final UserPreference userPreference) {
        if ((wsHearBeatThread == null || !wsHearBeatThread.isAlive())
                && UserManager.getInstance().isUserRegistered()
                && ConfigurationManager.getInstance().getRemoteConfiguration() != null) {

            IMessageConsumer messageProcessor = new IMessageConsumer() {

                @Override
                public void onDisconnected() {
                    //none
                }

                @Override
                public void onHandshakeDone(IDispatcherConnector connector) {
                    Factory.getLogger().info(TAG, "Client Status is going to send " + noOfHandshakeSent);
                    // Client status (UUID, key statuses, archived ids) goes out only when exactly
                    // one handshake has been sent, and the counter is never reset outside the
                    // constructor. Later handshakes instead flush the one queued response.
                    if (noOfHandshakeSent == 1) {
                        SocketClientStatusRes socketClientStatusRes = new SocketClientStatusRes();
                        socketClientStatusRes.setUuid(userPreference.getUUID());
                        socketClientStatusRes.setKeys(userRepo.listKeyStatuses());
                        socketClientStatusRes.setArchivedTransactionIds(userRepo.listArchivedIds());
                        Gson gson = new Gson();
                        connector.sendMessage(gson.toJson(socketClientStatusRes));
                        Factory.getLogger().info(TAG, "Client Status was sent");
                    } else {
                        if (webSocketQueue != null) {
                            sendResponse(webSocketQueue);
                            popQueue();
                        }
                    }
                }

                @Override
                public boolean processReceivedMessage(String text) {
                    return false;
                }
            };
            // The consumer and userPreference are set before the thread starts, because the
            // thread's first reconnect can lead to onSocketOpen and onHandshakeDone, which read
            // them.
            addMessageConsumer(messageProcessor);
            super.setUserRepo(userRepo);

            MssServiceProvider mssServiceProvider = super.getMssServiceProvider();
            if (mssServiceProvider == null) {
                mssServiceProvider = new MssServiceProvider(userPreference, userRepo);
                super.setMssServiceProvider(mssServiceProvider);
            }

            this.userPreference = userPreference;
            wsHearBeatThread = new HeartBeatThread(this);
            wsHearBeatThread.start();
        }
    }

    /**
     * Does nothing unless the heartbeat thread is alive. The thread only sees the stop flag after
     * its current sleep, up to one heartbeat interval later. Clearing the consumers also removes
     * the internal consumer, so the next start adds a fresh one.
     */
    public void stop() {
        if (wsHearBeatThread != null && wsHearBeatThread.isAlive()) {
            try {
                super.setUserRepo(null);
                popQueue();
                super.setMssServiceProvider(null);
                HeartBeatThread.setStopRequested(wsHearBeatThread, true);
                wsHearBeatThread = null;
                userPreference = null;
                if (webSocket != null) {
                    webSocket.cancel();
                    webSocket = null;
                }
                messageConsumers.clear();
                Factory.getLogger().info(TAG, "Websocket closed and all object set null");
            } catch (Exception e) {
                Factory.getLogger().error(TAG, e);
            }
        }
    }

    /**
     * When the socket is not ready, the message waits in the single slot, replacing any earlier
     * unsent one, until a handshake other than the first flushes it.
     */
    public void sendResponse(String message) {
        if (isSocketReady()) {
            sendMessage(message);
        } else {
            pushQueue(message);
        }
    }

    /**
     * An inner class, so it reads and updates the outer handler's counters and state directly as
     * well as through handler.
     */
    public class HeartBeatThread extends Thread {

        public final WebSocketConnectionHandler handler;
        /**
         * Counts the intervals since the last reconnect or heartbeat; comparing tickCount times
         * the interval with a limit turns it into elapsed milliseconds.
         */
        public int tickCount = 0;
        public boolean stopRequested;
        /**
         * Starting true means the first tick that finds the socket not ready reconnects at once
         * instead of waiting a full check interval.
         */
        public boolean wasSocketReady = true;
        /**
         * Configured in seconds and converted here; for example, 5 seconds becomes 5000 ms, which
         * is five ticks at the default 1000 ms interval.
         */
        public int heartBeatSleepMillis = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getHeartBeatSleepSeconds() * 1000;
        /**
         * Last tick's state, used to send a heartbeat immediately on the tick after a handshake
         * first succeeds.
         */
        public SocketNetworkState lastNetworkState = null;

        public HeartBeatThread(WebSocketConnectionHandler handler) {
            this.handler = handler;
            this.stopRequested = false;
        }

        /**
         * Sets the flag the run loop checks before and after each sleep.
         */
        public static boolean setStopRequested(HeartBeatThread heartBeatThread, boolean b) {
            heartBeatThread.stopRequested = b;
            return b;
        }

        public static void requestHeartBeat(HeartBeatThread invoker) {
            invoker.sendHeartBeat();
        }

        /**
         * Uses the registered user's preference from UserManager and the current clientIdentifier,
         * which is null outside HANDSHAKE_DONE. The counter rises even when sendMessage drops the
         * request, so heartbeats lost to an unready socket also count toward a reconnect.
         */
        public final void sendHeartBeat() {
            IUserPreference userPreference = UserManager.getInstance().getRegisteredUserPreference();
            SocketHeartBeatReq socketHeartBeatReq = new SocketHeartBeatReq(userPreference.getUUID(), userPreference.getPhoneNum(), clientIdentifier);
            handler.sendRequest(socketHeartBeatReq);
            noOfUnacknowledgedHeartbeat++;
            Factory.getLogger().info(TAG, "Heartbeat was sent " + noOfUnacknowledgedHeartbeat);
        }


        @Override
        public void run() {
            Factory.getLogger().debug(TAG, "Thread is starting......");
            while (!stopRequested) {
                try {
                    Thread.sleep(heartBeatIntervalMillis);
                } catch (InterruptedException e) {
                    Factory.getLogger().error(TAG, e);
                }
                // Checked again after sleeping so a stop requested during the sleep does not
                // trigger one more reconnect.
                if (stopRequested) {
                    break;
                }
                tickCount++;

                // reconnect when the socket is not ready or too many heartbeats went unanswered
                if (!isSocketReady() || noOfUnacknowledgedHeartbeat >= maxNoOfUnacknowledgedHeartbeat) {
                    // With defaults of 1000 ms ticks and a 10000 ms check interval, the first bad
                    // tick after a good one reconnects immediately. While the socket stays bad,
                    // retries then happen every tenth tick.
                    if (wasSocketReady || tickCount * heartBeatIntervalMillis >= checkConnectionIntervalMillis) {
                        initializeWebSocket();
                        Factory.getLogger().warning(TAG, "Socket was not ready...................................");
                        tickCount = 0;
                    }
                    wasSocketReady = false;
                } else {
                    // Heartbeats go out only after a handshake. On a ready socket without one,
                    // tickCount keeps growing until the handshake completes.
                    if (SocketNetworkState.HANDSHAKE_DONE.equals(handler.socketNetworkState)) {
                        if (!SocketNetworkState.HANDSHAKE_DONE.equals(lastNetworkState)
                                || tickCount * heartBeatIntervalMillis >= heartBeatSleepMillis) {
                            // With no registered user preference no heartbeat is sent, but
                            // tickCount is still reset, so the next attempt waits another full
                            // heartbeat period.
                            if (UserManager.getInstance().getRegisteredUserPreference() != null) {
                                sendHeartBeat();
                            }
                            tickCount = 0;
                        }
                    }
                    wasSocketReady = true;
                }
                // Recorded after the decision, so a move into HANDSHAKE_DONE is noticed on the
                // following tick.
                lastNetworkState = handler.getSocketNetworkState();
                Factory.getLogger().info(TAG, "WebSocketHeartBeatRunnable : " + tickCount + " - " + wasSocketReady + " - " + heartBeatSleepMillis);
            }
        }
    }
}
