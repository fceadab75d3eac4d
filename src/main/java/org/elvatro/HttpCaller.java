/*
 * Extends NetworkCommunicator for servers listed in ServerConfig. The constructor takes one
 * entry's endpoint, pinned certificates and pinning flags; create builds a Retrofit service
 * interface, and call runs a Retrofit call asynchronously and reports to a CallbackListener.
 * ServerConfig.configure must run first, because until then the entry's endpoint and certificates
 * are null.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.model.config.RemoteConfiguration;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;

import retrofit2.Call;

/**
 * Calls a server of the SDK that is known only once the remote configuration is read, as
 * NetworkCommunicator calls the others.
 */
public class HttpCaller extends NetworkCommunicator {

    /**
     * Passed to NetworkCommunicator as the timeout value for every HttpCaller.
     */
    private static final int TIMEOUT_SECONDS = 30;

    public HttpCaller(ServerConfig serverConfig) {
        super(serverConfig.endpoint, serverConfig.server.getServerName(), TIMEOUT_SECONDS, serverConfig.tlsCerts,
                serverConfig.server.isSslPinningEnabled(), serverConfig.server.isSslPinningBypassProtectionEnabled(), false);
    }

    public <S> S create(Class<S> service) {
        return createService(service);
    }

    public <T> void call(Call<T> call, CallbackListener<T> listener) {
        executeServiceAsync(call, listener);
    }

    public interface CallbackListener<T> extends NetworkCallListener<T> {
    }

    public enum ServerConfig {
        REPORTING_SERVER(MSAUServer.REPORTING);

        private final MSAUServer server;
        /**
         * The server's base URL in the remote configuration the SDK was initialised with; null
         * before that.
         */
        public String endpoint;
        private String[] tlsCerts;

        ServerConfig(MSAUServer server) {
            this.server = server;
        }

        /** Takes the addresses and the pinned certificates of the configuration just verified. */
        public static void configure(RemoteConfiguration configuration) {
            // Both values are written on the shared enum constant. Every HttpCaller built
            // afterwards sees them, while one built earlier keeps the null endpoint it was given.
            REPORTING_SERVER.tlsCerts = configuration.getApplicationProviderConfig().getTlsCerts();
            REPORTING_SERVER.endpoint = configuration.getReportingServer();
        }
    }
}
