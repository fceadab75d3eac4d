/*
 * Dispatches socket requests to an MssServiceProvider and sends each answer back through the
 * transport that subclasses supply in sendResponse. processRequest switches on the message type.
 * Some handlers return a response at once, and others get a callback from createRestCallback that
 * replies later. Both paths end in responseToServer, which stamps the request's message id, lets
 * the user repository save the transaction and then sends. Registered SocketActionObservers hear
 * about key generation, certificate import, sign requests and network state changes. The provider
 * and the repository must be set before any request is processed.
 */
package org.elvatro.mss.msau.sdk.network.socket;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.provider.MssServiceProvider;
import org.elvatro.mss.msau.sdk.core.user.UserRepoImpl;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteRequestReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteRequestRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketEchoRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketErrorRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketForceLogoutReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGenerateKeyPairReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGenerateKeyPairRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetAllPublicReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetKeyIdReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetPublicKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketImportCertReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketLogReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketLogRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketShowMessageReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketShowMessageRes;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignRes;

public abstract class AbstractConnectionHandler {

    private String TAG = getClass().getName();
    /**
     * Observers are notified in registration order; being an ArrayList, the same observer can be
     * added twice and is then notified twice.
     */
    private final List<SocketActionObserver> socketActionObservers;
    private MssServiceProvider mssServiceProvider;
    private UserRepoImpl userRepo;

    public AbstractConnectionHandler() {
        this.socketActionObservers = new ArrayList<>();
    }

    /**
     * Builds the callback handed to asynchronous provider calls. An error becomes a SocketErrorRes
     * tied to the original request, and both outcomes go through responseToServer so they get the
     * request's message id and pass through transaction saving.
     */
    private <T extends SocketCommonRes> SocketCallback<T> createRestCallback(final SocketCommonReq request, final Class<T> responseClass) {
        return new SocketCallback<T>() {
            @Override
            public void error(ErrorCode errorCode, String description) {
                SocketErrorRes socketErrorRes = MssServiceProvider.createSocketErrorRes(errorCode, description, request);
                responseToServer(request, socketErrorRes);
            }

            @Override
            public void success(T response) {
                responseToServer(request, response);
            }
        };
    }

    /**
     * Called before the provider handles the request, so observers see it even if generation later
     * fails.
     */
    private void notifySocketGeneratePairReq(SocketGenerateKeyPairReq socketGeneratePairReq) {
        for (SocketActionObserver socketActionObserver : socketActionObservers) {
            socketActionObserver.onGenrateKeyRequestReceived(socketGeneratePairReq);
        }
    }

    private void notifySocketImportCertReq(SocketImportCertReq socketImportCertReq) {
        for (SocketActionObserver socketActionObserver : socketActionObservers) {
            socketActionObserver.onImportCertRequestReceived(socketImportCertReq);
        }
    }

    private void notifySocketSignReq(SocketSignReq socketSignReq) {
        for (SocketActionObserver socketActionObserver : socketActionObservers) {
            socketActionObserver.onSignRequestReceived(socketSignReq);
        }
    }

    /**
     * Transport hook for subclasses; responseToServer calls it last, after the message id is set
     * and the transaction is saved.
     */
    public abstract void sendResponse(SocketCommonRes response);

    /**
     * Returns the result of ArrayList.add; duplicates are not filtered.
     */
    public boolean addSocketActionObserver(SocketActionObserver socketActionObserver) {
        return socketActionObservers.add(socketActionObserver);
    }

    public MssServiceProvider getMssServiceProvider() {
        return mssServiceProvider;
    }

    public void notifyStateChanged(SocketNetworkState socketNetworkState) {
        for (SocketActionObserver socketActionObserver : socketActionObservers) {
            socketActionObserver.onNetworkStateChanged(socketNetworkState);
        }
    }

    /**
     * A new Gson is built on each call; malformed JSON surfaces as Gson's parse exception.
     */
    public <T> T parseJson(String jsonText, Class<T> classOfT) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.fromJson(jsonText, classOfT);
    }

    public void processRequest(SocketCommonReq commonReq, MssServiceProvider.RequestOrigin requestOrigin) {
        SocketMessageType messageType = commonReq.getMessageType();
        // Each case casts commonReq to the request class of its message type, so an object whose
        // class does not match its type fails with ClassCastException.
        switch (messageType) {
            case GENERATE_KEY_PAIR:
                SocketGenerateKeyPairReq pairReq = (SocketGenerateKeyPairReq) commonReq;
                notifySocketGeneratePairReq(pairReq);
                // Asynchronous: the reply is sent only when the provider calls the callback's
                // success or error.
                mssServiceProvider.generateKeyPairMessageReceived(pairReq, createRestCallback(commonReq, SocketGenerateKeyPairRes.class));
                break;
            case ALL_PUBLIC_KEYS: {
                SocketGetAllPublicReq allPublicReq = (SocketGetAllPublicReq) commonReq;
                // Synchronous: the provider returns the response, and it is sent right away.
                SocketCommonRes socketCommonRes = mssServiceProvider.getAllPublicKeyMessageReceived(allPublicReq);
                responseToServer(commonReq, socketCommonRes);
                break;
            }
            case PUBLIC_KEY:
                SocketGetPublicKeyReq publicKeyReq = (SocketGetPublicKeyReq) commonReq;
                SocketCommonRes commonResForPublicKey = mssServiceProvider.getPublicKeyMessageReceived(publicKeyReq);
                responseToServer(commonReq, commonResForPublicKey);
                break;
            case KEY_ID:
                SocketGetKeyIdReq keyIdReq = (SocketGetKeyIdReq) commonReq;
                SocketCommonRes commonResForKeyId = mssServiceProvider.getKeyIdMessageReceived(keyIdReq);
                responseToServer(commonReq, commonResForKeyId);
                break;
            case SHOW_MESSAGE:
                SocketShowMessageReq showMessageReq = (SocketShowMessageReq) commonReq;
                mssServiceProvider.showMessageMessageReceived(showMessageReq, createRestCallback(commonReq, SocketShowMessageRes.class));
                break;
            case ECHO:
                // Answered here without the provider; the echo carries the request's message id.
                SocketEchoRes echoRes = new SocketEchoRes(commonReq.getMessageId());
                responseToServer(commonReq, echoRes);
                break;
            case DELETE_KEY:
                SocketDeleteKeyReq deleteKeyReq = (SocketDeleteKeyReq) commonReq;
                mssServiceProvider.deleteKeyMessageReceived(deleteKeyReq, createRestCallback(commonReq, SocketCommonRes.class));
                break;
            case DECRYPT:
                SocketDecryptReq decryptReq = (SocketDecryptReq) commonReq;
                mssServiceProvider.decryptMessageReceived(decryptReq, createRestCallback(commonReq, SocketCommonRes.class));
                break;
            case SIGN:
                SocketSignReq socketSignReq = (SocketSignReq) commonReq;
                notifySocketSignReq(socketSignReq);
                // Among these cases only SIGN forwards requestOrigin to the provider.
                mssServiceProvider.signMessageReceived(socketSignReq, requestOrigin, createRestCallback(commonReq, SocketSignRes.class));
                break;
            case LOG_DETAILS:
                SocketLogReq socketLogReq = (SocketLogReq) commonReq;
                mssServiceProvider.logDetailsMessageReceived(socketLogReq, createRestCallback(commonReq, SocketLogRes.class));
                break;
            case FORCE_LOGOUT:
                SocketForceLogoutReq socketForceLogoutReq = (SocketForceLogoutReq) commonReq;
                SocketCommonRes commonResForPublicForceLogout = mssServiceProvider.forceLogoutMessageReceived(socketForceLogoutReq);
                responseToServer(commonReq, commonResForPublicForceLogout);
                break;
            case IMPORT_CERT:
                SocketImportCertReq importCertReq = (SocketImportCertReq) commonReq;
                notifySocketImportCertReq(importCertReq);
                mssServiceProvider.importCertMessageReceived(importCertReq, createRestCallback(commonReq, SocketCommonRes.class));
                break;
            case DELETE_REQUEST: {
                SocketDeleteRequestReq deleteArchivedRequestReq = (SocketDeleteRequestReq) commonReq;
                mssServiceProvider.deleteArchivedRequestMessageReceived(deleteArchivedRequestReq, createRestCallback(commonReq, SocketDeleteRequestRes.class));
                break;
            }
            default:
                // A type without a case is logged by name and answered with a BAD_MESSAGE error
                // rather than being dropped.
                Factory.getLogger().warning(TAG, commonReq.getMessageType().name());
                SocketErrorRes socketErrorRes = MssServiceProvider.createSocketErrorRes(ErrorCode.BAD_MESSAGE, "Unknown message received.", commonReq);
                responseToServer(commonReq, socketErrorRes);
        }
    }

    /**
     * Runs a sign request outside processRequest. The same observers are notified, but the result
     * goes to the caller's callback instead of responseToServer, so nothing is sent and no
     * transaction is saved here. A null request or any other message type is ignored without
     * calling the callback.
     */
    public void processSignRequest(SocketCommonReq commonReq, MssServiceProvider.RequestOrigin requestOrigin, SocketCallback<SocketSignRes> callback) {
        if(commonReq == null || commonReq.getMessageType() != SocketMessageType.SIGN) {
            return ;
        }

        SocketSignReq socketSignReq = (SocketSignReq) commonReq;
        notifySocketSignReq(socketSignReq);
        mssServiceProvider.signMessageReceived(socketSignReq, requestOrigin, callback);
    }

    public boolean removeSocketActionObserver(SocketActionObserver socketActionObserver) {
        // Removes only the first matching registration and returns false if there is none.
        return socketActionObservers.remove(socketActionObserver);
    }

    public void responseToServer(SocketCommonReq commonReq, SocketCommonRes afterEffectRes) {
        // Overwrites whatever id the response holds so the server can pair the reply with its
        // request.
        afterEffectRes.setMessageId(commonReq.getMessageId());
        // Serialized only for the debug log; the subclass receives the object, not this string.
        String msg = toJson(afterEffectRes);
        Factory.getLogger().debug(TAG, "response to server = " + msg);
        // Runs before sending, so the repository sees the request and response pair before it goes
        // out; if userRepo was never set, this throws and nothing is sent.
        userRepo.saveTransactionIfRequired(commonReq, afterEffectRes);
        sendResponse(afterEffectRes);
    }

    /**
     * Must be set before processRequest or processSignRequest, which call the provider without a
     * null check.
     */
    public void setMssServiceProvider(MssServiceProvider mssServiceProvider) {
        this.mssServiceProvider = mssServiceProvider;
    }

    public void setUserRepo(UserRepoImpl userRepo) {
        this.userRepo = userRepo;
    }

    /**
     * Because of serializeNulls, null fields are written as explicit JSON nulls.
     */
    public <T> String toJson(T object) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(object);
    }
}
