/*
 * Fetches one process-wide remote configuration over the network and keeps it in a lazily created
 * singleton, using the URL described by the device context's ConfigPathInfo. getInstance builds
 * the singleton and fetches at once, then fetches again on any later call while no configuration
 * is held. Each fetch result goes through updateServerList and, when not null, is written as JSON
 * to a local file. destroy drops the singleton, so the next getInstance starts over.
 */
package org.elvatro.mss.msau.sdk.core.util;

import java.io.IOException;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.util.IO.FileIO;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.config.ConfigPathInfo;
import org.elvatro.mss.msau.sdk.model.config.RemoteConfiguration;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.service.ConfigService;

public class ConfigurationManager {

    /**
     * The long timeout is chosen while no configuration is held yet; otherwise the short one is
     * used.
     */
    private static final int CONFIG_SHORT_TIMEOUT_SECONDS = 3;

    private static final int CONFIG_LONG_TIMEOUT_SECONDS = 15;

    private static final String LOCAL_CONFIG_FILE = "msau_conf.json";

    private static ConfigurationManager instance;
    private final String TAG = getClass().getName();
    private final ConfigPathInfo configPathInfo;

    private RemoteConfiguration remoteConfiguration;

    private ConfigurationManager(ConfigPathInfo configPathInfo) {
        this.configPathInfo = configPathInfo;
    }

    /**
     * Every failure is logged and rethrown as a single CONFIGURATION_NOT_AVAILABLE, including both
     * null checks and any exception from getInstance. Calling it can start a blocking fetch.
     */
    public static void checkConfigAccessible () throws MSAUSDKException {
        try {
            ConfigurationManager configurationManager = ConfigurationManager.getInstance();
            if (configurationManager == null) {
                throw new MSAUSDKException(MSAUExceptionType.CONFIGURATION_NOT_AVAILABLE);
            }
            RemoteConfiguration remoteConfiguration = configurationManager.getRemoteConfiguration();
            if (remoteConfiguration == null) {
                throw new MSAUSDKException(MSAUExceptionType.CONFIGURATION_NOT_AVAILABLE);
            }
        } catch (Exception e) {
            Factory.getLogger().error("ConfigurationManager", e);
            throw new MSAUSDKException(MSAUExceptionType.CONFIGURATION_NOT_AVAILABLE);
        }
    }

    /**
     * A null configuration also arrives here when the fetch returned nothing; the call then
     * throws, the error is logged and null is returned.
     */
    private RemoteConfiguration compareWithLocalConfigsAndUpdate(RemoteConfiguration remoteConfiguration) {
        try {
            remoteConfiguration.updateServerList(this.configPathInfo);
        } catch (Throwable e) {
            Factory.getLogger().error(TAG, e);
        }

        return remoteConfiguration;
    }

    private synchronized void consumeConfig() {
        // The flag is true when nothing is held, which selects the 15-second timeout; a failed
        // fetch stores null, so the next getInstance tries again.
        this.remoteConfiguration = readConfigRemotely(this.remoteConfiguration == null);
        try {
            // A write failure is only logged; the fetched configuration stays in memory.
            saveConfig();
        } catch (IOException e) {
            Factory.getLogger().error(TAG, e);
        }
    }

    public static void destroy() {
        instance = null;
    }

    /**
     * Returns null while no Factory exists. Not synchronized: creation and fetch run on the
     * caller's thread and wait on the network.
     */
    public static ConfigurationManager getInstance() {
        if (Factory.getInstance() == null) {
            return null;
        }
        if (instance == null) {
            ConfigPathInfo configPathInfo = Factory.getInstance().createDeviceContextInstance().getConfigPathInfo();
            instance = new ConfigurationManager(configPathInfo);
            instance.consumeConfig();
        } else if (instance.getRemoteConfiguration() == null) {
            instance.consumeConfig();
        }
        return instance;
    }

    /**
     * Reads the field directly, so unlike checkConfigAccessible it never triggers a fetch.
     */
    public static boolean isRemoteConfigurationReady() {
        return instance != null && instance.remoteConfiguration != null;
    }

    private RemoteConfiguration readConfigRemotely(boolean isFirstRead) {
        // A full config URL is split into its base URL and the file path after the last slash
        String url = configPathInfo.getConfigUrl() == null ? configPathInfo.getConfigBaseUrl()
                : this.configPathInfo.getConfigUrl().substring(0, this.configPathInfo.getConfigUrl().lastIndexOf("/") + 1);
        // For a config URL of a/b/c.json the base is a/b/ and the path c.json; with no slash,
        // lastIndexOf gives -1, so the base is empty and the path is the whole string.
        String path = configPathInfo.getConfigUrl() == null ? configPathInfo.getConfigPathUrl()
                : this.configPathInfo.getConfigUrl().substring(this.configPathInfo.getConfigUrl().lastIndexOf("/") + 1);
        NetworkCommunicator networkCommunicator = new NetworkCommunicator(
                url,
                "",
                isFirstRead ? CONFIG_LONG_TIMEOUT_SECONDS : CONFIG_SHORT_TIMEOUT_SECONDS,
                configPathInfo.getTlsCerts(),
                configPathInfo.isSslPinningEnabled(),
                configPathInfo.isSslPinningBypassProtectionEnabled(),
                true
        );
        RemoteConfiguration remoteConfiguration = networkCommunicator
                .executeServiceSynchronized(networkCommunicator.createService(ConfigService.class).getConfiguration(path));

        if (remoteConfiguration != null) {
            // The certificates from ConfigPathInfo replace whatever the server sent for the
            // application provider.
            remoteConfiguration.getApplicationProviderConfig().setTlsCerts(configPathInfo.getTlsCerts());
        }

        return compareWithLocalConfigsAndUpdate(remoteConfiguration);
    }

    private void saveConfig() throws IOException {
        if (this.remoteConfiguration == null) {
            return;
        }
        FileIO.getInstance().writeJson(LOCAL_CONFIG_FILE, this.remoteConfiguration);
    }

    /**
     * Removes only the local file; the in-memory configuration and singleton are untouched.
     */
    public void deleteConfig() {
        Factory.getInstance().createDeviceContextInstance().deleteFile(LOCAL_CONFIG_FILE);
    }

    public String getConfigBaseUrl() {
        return configPathInfo.getConfigBaseUrl();
    }

    public String getConfigPathUrl() {
        return configPathInfo.getConfigPathUrl();
    }

    /**
     * Base and path are joined as they are, so any separating slash must already be in one of
     * them.
     */
    public String getConfigURL() {
        return configPathInfo.getConfigUrl() == null
                ? configPathInfo.getConfigBaseUrl() + configPathInfo.getConfigPathUrl() : configPathInfo.getConfigUrl();
    }

    public synchronized RemoteConfiguration getRemoteConfiguration() {
        return remoteConfiguration;
    }
}
