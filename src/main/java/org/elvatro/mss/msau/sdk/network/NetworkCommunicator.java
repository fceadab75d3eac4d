/*
 * Builds one OkHttp client per server, with timeouts, an optional retry interceptor and one of two
 * trust setups, wraps it in Retrofit, and turns REST outcomes into SDK results. A caller gets a
 * service interface from createService and runs its calls in one of two ways. executeServiceAsync
 * hands a NetworkCallListener either the body, the HTTP status with the error body, or the
 * throwable. executeServiceSynchronized returns the body or null. The two convert methods map
 * those failure shapes to MSAUSDKException types. MSAUServer supplies the base URL, display name,
 * certificates and pinning flags, all read from the configuration and the Factory when a
 * communicator is built.
 */
package org.elvatro.mss.msau.sdk.network;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.google.gson.JsonParser;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.StringKey;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.config.ServerList;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import unnamed.Base64Utils;

/**
 * Every REST call of the SDK: one Retrofit client per base URL, with the configured TLS pinning,
 * and the translation of failures into MSAUSDKException.
 */
public class NetworkCommunicator {

    private static final String TAG = "NetworkCommunicator";
    /**
     * Each of the three OkHttp timeouts gets this value on its own; no overall call timeout is
     * set.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 30;

    /**
     * The display name from MSAUServer.getServerName. It is the format argument of the timeout,
     * connection and HTTP-status exceptions and appears in warning logs.
     */
    private final String serverName;
    private final Retrofit retrofit;

    public NetworkCommunicator(MSAUServer server) {
        this(server, DEFAULT_TIMEOUT_SECONDS);
    }

    /**
     * Reads the URL, name, certificates and pinning flags once, here. A later change in the
     * configuration does not reach a communicator already built, and this path always turns
     * network retries on.
     */
    public NetworkCommunicator(MSAUServer server, int timeoutSeconds) {
        this(server.getBaseUrl(), server.getServerName(), timeoutSeconds, server.getTlsCerts(),
                server.isSslPinningEnabled(), server.isSslPinningBypassProtectionEnabled(), true);
    }

    /**
     * With pinning on, only the given certificates are trusted; bypass protection also pins their
     * public keys for the base URL's host. retryOnNetworkErrors adds DynamicRetryInterceptor.
     */
    public NetworkCommunicator(String baseUrl, String serverName, int timeoutSeconds, String[] tlsCerts,
                               boolean sslPinningEnabled, boolean sslPinningBypassProtectionEnabled,
                               boolean retryOnNetworkErrors) {
        this.serverName = serverName;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        if (retryOnNetworkErrors) {
            builder.addInterceptor(new DynamicRetryInterceptor());
        }
        // With pinning on, the trust store holds only the configured certificates; with it off, it
        // holds the device context's certificate list. Either setup throws IllegalStateException
        // out of the constructor when a certificate or key store step fails.
        if (sslPinningEnabled) {
            addSslCompatibility(builder, tlsCerts);
            // The CertificatePinner is a second check on top of the custom trust store: a chain
            // must validate against the pinned certificates and also contain one of their public
            // keys. It applies only to the base URL's host, and a malformed base URL throws here
            // unwrapped.
            if (sslPinningBypassProtectionEnabled) {
                builder.certificatePinner(createCertificatePinner(HttpUrl.get(baseUrl).host(), tlsCerts));
            }
        } else {
            addDefaultSslCompatibility(builder);
        }
        // Retrofit asks converters in the order they were added. The scalars converter takes
        // String and primitive bodies as plain text. Gson accepts any type, so it must stay last
        // or it would claim those bodies too.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Retrofit builds a proxy of the annotated interface, and each of its calls goes through this
     * communicator's client and base URL.
     */
    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * Non-blocking: the request is queued and exactly one listener method fires. Any 2xx status
     * gives onCallSuccessful, even with a null body. Any other status gives onCallHttpError with
     * the error body read as text. I/O failures, timeouts and conversion errors give onCallFailed.
     */
    public <R> void executeServiceAsync(Call<R> call, NetworkCallListener<R> listener) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (response.isSuccessful()) {
                    listener.onCallSuccessful(response.body());
                } else {
                    listener.onCallHttpError(response.code(), readErrorBody(response));
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                listener.onCallFailed(t);
            }
        });
    }

    /**
     * The body, or null when the call fails in any way (the failure is logged).
     */
    public <R> R executeServiceSynchronized(Call<R> call) {
        // Blocks the calling thread for up to the timeouts. A null return covers three cases
        // callers cannot tell apart: a non-2xx status (logged as a warning with its error body),
        // any thrown exception (logged as an error), and a 2xx answer with no body.
        try {
            Response<R> response = call.execute();
            if (response.isSuccessful()) {
                return response.body();
            }
            Factory.getLogger().warning(TAG, serverName + " HTTP " + response.code() + " " + readErrorBody(response));
        } catch (Exception e) {
            Factory.getLogger().error(TAG, e);
        }
        return null;
    }

    /**
     * Tells only two kinds apart. SocketTimeoutException becomes CONNECTION_TIMEOUT; everything
     * else, including a null throwable, becomes CONNECTION_FAILED; both are formatted with the
     * server name. An MSAUSDKException passes through unchanged.
     */
    public MSAUSDKException convertNetworkThrowable(Throwable throwable) {
        if (throwable instanceof MSAUSDKException) {
            return (MSAUSDKException) throwable;
        }
        if (throwable instanceof SocketTimeoutException) {
            return new MSAUSDKException(MSAUExceptionType.CONNECTION_TIMEOUT, serverName);
        }
        return new MSAUSDKException(MSAUExceptionType.CONNECTION_FAILED, serverName);
    }

    /**
     * The error code in the body decides when it names one; else the HTTP status does.
     */
    public MSAUSDKException convertHttpStatusCodeOrBodyToException(int httpStatusCode, String errorBody) {
        // Example: a 401 whose body code is LOCKED gives PINCODE_LOCKED, while a 401 with an
        // unreadable body gives CONNECTION_UNAUTHORIZED.
        ErrorCode errorCode = translateErrorCode(errorBody);
        if (errorCode != null) {
            switch (errorCode) {
                case BAD_OTP:
                case WRONG_MSISDN_SIGN:
                    return new MSAUSDKException(MSAUExceptionType.BAD_OTP);
                case WRONG_PASS:
                case BAD_CREDENTIALS:
                    return new MSAUSDKException(MSAUExceptionType.PINCODE_INCORRECT);
                case LOCKED:
                    return new MSAUSDKException(MSAUExceptionType.PINCODE_LOCKED);
                case USER_NOT_FOUND:
                    return new MSAUSDKException(MSAUExceptionType.USER_NOT_REGISTERED);
                case UNAUTHORIZED:
                case USER_UNAUTHORIZED:
                    return new MSAUSDKException(MSAUExceptionType.USER_NOT_AUTHENTICATED);
                case BAD_INPUT:
                case BAD_PARAM:
                case MISSING_PARAM:
                    return new MSAUSDKException(MSAUExceptionType.REQUEST_PARAMETER_ERROR);
                // Codes not listed here fall through to the status mapping, just as a null code
                // does.
                default:
                    break;
            }
        }
        MSAUSDKException byStatus = convertHttpStatusCodeToException(httpStatusCode);
        // Statuses the status mapping leaves null, such as 404, end as GENRAL_ERROR.
        return byStatus != null ? byStatus : new MSAUSDKException(MSAUExceptionType.GENRAL_ERROR);
    }

    /**
     * Null for a status that has no meaning of its own.
     */
    public MSAUSDKException convertHttpStatusCodeToException(int httpStatusCode) {
        // Examples: 400, 401 and 403 each get their own type, and 408 and 504 both mean timeout.
        // 502 reaches the default and gives SERVER_INTERNAL_ERROR, which carries no server name.
        // 404 or any 2xx gives null.
        switch (httpStatusCode) {
            case 400:
                return new MSAUSDKException(MSAUExceptionType.CONNECTION_BAD_REQUEST, serverName);
            case 401:
                return new MSAUSDKException(MSAUExceptionType.CONNECTION_UNAUTHORIZED, serverName);
            case 403:
                return new MSAUSDKException(MSAUExceptionType.CONNECTION_FORBIDDEN, serverName);
            case 408:
            case 504:
                return new MSAUSDKException(MSAUExceptionType.CONNECTION_TIMEOUT, serverName);
            default:
                return httpStatusCode >= 500 ? new MSAUSDKException(MSAUExceptionType.SERVER_INTERNAL_ERROR) : null;
        }
    }

    /**
     * The ErrorCode of an error body {"errorCode": n, ...}; null when there is none.
     */
    public static ErrorCode translateErrorCode(String errorBody) {
        try {
            // Any RuntimeException on the way yields null. That covers a null or non-JSON body, a
            // body that is not an object, a missing or non-numeric errorCode, and a failure inside
            // findByCodeValue.
            return ErrorCode.findByCodeValue(JsonParser.parseString(errorBody).getAsJsonObject().get("errorCode").getAsInt());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Trusts only the given certificates (base64 DER, as in the configuration).
     */
    public static void addSslCompatibility(OkHttpClient.Builder builder, String[] tlsCerts) {
        // Each entry gets its own alias (pinned0, pinned1 and so on), so no certificate overwrites
        // another. A null array or a certificate that does not parse surfaces as
        // IllegalStateException, and an empty array leaves the store with no trust anchors.
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = emptyKeyStore();
            for (int i = 0; i < tlsCerts.length; i++) {
                keyStore.setCertificateEntry("pinned" + i,
                        certificateFactory.generateCertificate(new ByteArrayInputStream(Base64Utils.decode(tlsCerts[i]))));
            }
            trust(builder, keyStore);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Trusts the device's system CAs and the certificates under assets/trusted_certs.
     */
    public static void addDefaultSslCompatibility(OkHttpClient.Builder builder) {
        // The certificate list is fetched from the device context at call time, and the aliases
        // trusted0, trusted1 and so on keep entries apart. Because the key store starts empty,
        // only what that list returns becomes a trust anchor. A missing Factory also ends as
        // IllegalStateException.
        try {
            KeyStore keyStore = emptyKeyStore();
            List<Certificate> certificates = Factory.getInstance().createDeviceContextInstance().listTrustedCertificates();
            for (int i = 0; i < certificates.size(); i++) {
                keyStore.setCertificateEntry("trusted" + i, certificates.get(i));
            }
            trust(builder, keyStore);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Loading with a null stream and password creates an empty in-memory store; without this load,
     * setCertificateEntry would throw KeyStoreException.
     */
    private static KeyStore emptyKeyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        return keyStore;
    }

    /**
     * The cast assumes the first manager is the X509 one, which the default algorithm's factory
     * returns. The same manager goes to both the SSLContext and OkHttp, which uses it to clean
     * certificate chains for pinning. No key managers are passed, so no client certificate is
     * offered.
     */
    private static void trust(OkHttpClient.Builder builder, KeyStore keyStore) throws Exception {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
    }

    /**
     * Each pin is "sha256/" plus the base64 of the SHA-256 of the certificate's encoded public
     * key, the form OkHttp compares against. Because the key is pinned rather than the
     * certificate, a reissued certificate with the same key still passes.
     */
    private static CertificatePinner createCertificatePinner(String host, String[] tlsCerts) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            for (String tlsCert : tlsCerts) {
                Certificate certificate = certificateFactory.generateCertificate(new ByteArrayInputStream(Base64Utils.decode(tlsCert)));
                byte[] spkiHash = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
                pinner.add(host, "sha256/" + Base64Utils.encode(spkiHash));
            }
            return pinner.build();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the error body once as text and closes it through try-with-resources; it cannot be
     * read a second time. Returns null when there is no body or reading fails.
     */
    private static String readErrorBody(Response<?> response) {
        try (ResponseBody errorBody = response.errorBody()) {
            return errorBody == null ? null : errorBody.string();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * onCallHttpError receives the status and error body in the shape
     * convertHttpStatusCodeOrBodyToException takes, and onCallFailed receives the throwable
     * convertNetworkThrowable takes.
     */
    public interface NetworkCallListener<T> {
        void onCallSuccessful(T result);

        void onCallFailed(Throwable throwable);

        void onCallHttpError(int httpStatusCode, String errorBody);
    }

    /**
     * The SDK's servers, as the remote configuration lists them.
     */
    public enum MSAUServer {
        AUTH(StringKey.msau_auth_server),
        RA(StringKey.msau_ra_server),
        VA(StringKey.msau_va_server),
        KEY_ARCH(StringKey.msau_karch_server),
        EKYC_WRAPPER(StringKey.msau_ekyc_wrapper_server),
        DSS_WRAPPER(StringKey.msau_dss_wrapper_server),
        REPORTING(StringKey.msau_reporting_server);

        /**
         * Key of the server's localized display name.
         */
        private final StringKey serverNameKey;

        MSAUServer(StringKey serverNameKey) {
            this.serverNameKey = serverNameKey;
        }

        /**
         * Read from the remote configuration on every call. REPORTING, and any constant without
         * its own case, reaches the reporting server through the default branch.
         */
        public String getBaseUrl() {
            ServerList serverList = ConfigurationManager.getInstance().getRemoteConfiguration().getServerList();
            switch (this) {
                case AUTH:
                    return serverList.getAuthServer();
                case RA:
                    return serverList.getRAServer();
                case VA:
                    return serverList.getVAServer();
                case KEY_ARCH:
                    return serverList.getKeyArchive();
                case EKYC_WRAPPER:
                    return serverList.getEkycWrapper();
                case DSS_WRAPPER:
                    return serverList.getDssWrapper();
                default:
                    return serverList.getReportingServer();
            }
        }

        /**
         * Localized through the Factory's string producer, so it throws NullPointerException
         * before a Factory is registered.
         */
        public String getServerName() {
            return Factory.getInstance().createStringProducerInstance().getLocalString(serverNameKey);
        }

        /**
         * Every server shares the one certificate list of the application provider config, so
         * pinning is the same for all of them.
         */
        public String[] getTlsCerts() {
            return ConfigurationManager.getInstance().getRemoteConfiguration().getApplicationProviderConfig().getTlsCerts();
        }

        /**
         * Both pinning flags come from the device context's config path info, not from the remote
         * configuration.
         */
        public boolean isSslPinningEnabled() {
            return Factory.getInstance().createDeviceContextInstance().getConfigPathInfo().isSslPinningEnabled();
        }

        public boolean isSslPinningBypassProtectionEnabled() {
            return Factory.getInstance().createDeviceContextInstance().getConfigPathInfo().isSslPinningBypassProtectionEnabled();
        }
    }
}
