/*
 * Holds the single registered factory, through which platform code supplies the device context,
 * string producer and UI helpers. registerFactory must run first: it sets the instance that
 * getInstance returns and creates the shared MsauDate. initialize then runs the configuration
 * checks asynchronously on ThreadBridgeMsau and passes either an MSAUSDKException or null to a
 * second callback. That callback turns the result into the caller's onError or onSuccess.
 */
package org.elvatro.mss.msau.sdk.context;

import java.util.function.Consumer;

import org.elvatro.HttpCaller;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.date.MsauDate;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.exception.MsauCrashLogger;
import org.elvatro.mss.msau.sdk.model.domain.IUserManager;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;
import org.elvatro.mss.msau.sdk.log.Logger;
import org.elvatro.mss.msau.sdk.model.config.ConfigPathInfo;
import org.elvatro.mss.msau.sdk.model.config.SdkConfig;
import org.elvatro.mss.msau.sdk.network.SecureVerifier;

public abstract class Factory {

    private static Factory instance;
    private static Logger logger;
    private MsauDate msauDate;

    /**
     * Returns null until registerFactory has been called.
     */
    public static Factory getInstance() {
        return instance;
    }

    static public void initialize(IProcessCallback<Void> callback) {

        ThreadBridgeMsau.getInstance().runAsync(msauAsyncCallback -> {
            try {
                ConfigPathInfo configPathInfo = getInstance().createDeviceContextInstance().getConfigPathInfo();

                // With a config URL, everything up to and including the last slash is the base and
                // the rest is the file, so a/b/conf gives a/b/ and conf; with no slash the base is
                // empty.
                String configUrl = configPathInfo.getConfigUrl() == null ? configPathInfo.getConfigBaseUrl() : configPathInfo.getConfigUrl().substring(0, configPathInfo.getConfigUrl().lastIndexOf("/") + 1);
                String configPathFile = configPathInfo.getConfigUrl() == null ? configPathInfo.getConfigPathUrl() : configPathInfo.getConfigUrl().substring(configPathInfo.getConfigUrl().lastIndexOf("/") + 1);

                // With SSL pinning off, the short-circuit skips the download; otherwise the .cer
                // and .enc files beside the config must verify.
                boolean isVerified = !configPathInfo.isSslPinningEnabled() || SecureVerifier.downloadAndVerify(configUrl + configPathFile + ".cer",
                        configUrl + configPathFile + ".enc");

                if (!isVerified)
                    msauAsyncCallback.accept(new MSAUSDKException(MSAUExceptionType.CONFIGURATION_NOT_AVAILABLE));
                else {
                    // Any MSAUSDKException thrown in these steps is caught below and handed on as
                    // the result; other exceptions are not caught here.
                    ConfigurationManager.checkConfigAccessible();

                    IUserManager userManager = UserManager.getInstance();
                    userManager.isUserRegistered();

                    SdkConfig sdkConfig = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig();
                    // Server settings come from the remote configuration before the deprecation
                    // check, so they are set even when that check then fails.
                    HttpCaller.ServerConfig.configure(ConfigurationManager.getInstance().getRemoteConfiguration());

                    IDeviceContext deviceContext = getInstance().createDeviceContextInstance();

                    if (deviceContext.isDeprecatedSDKVersion(sdkConfig)) {
                        msauAsyncCallback.accept(new MSAUSDKException(MSAUExceptionType.DEPRECATED_SDK_VERSION));

                    } else {
                        msauAsyncCallback.accept(null);
                    }
                }
            } catch (MSAUSDKException e) {
                msauAsyncCallback.accept(e);
            }
        }, o -> {

            // Anything that is not an MSAUSDKException, including the null sent on success, takes
            // the success path.
            if (o instanceof MSAUSDKException) {
                callback.onError((MSAUSDKException) o);
            } else {
                // Replaces the MsauDate created at registration with a fresh, initialized one,
                // reached through the static instance.
                instance.msauDate = new MsauDate();
                instance.msauDate.init();
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static Logger getLogger() {
        if (logger == null)
            logger = new MsauCrashLogger();
        return logger;
    }

    public static void registerFactory(Factory instance) {
        Factory.instance = instance;
        instance.createMsauDateInstance();
    }

    public MsauDate createMsauDateInstance() {

        if (msauDate == null)
            msauDate = new MsauDate();
        return msauDate;
    }

    public abstract IDeviceContext createDeviceContextInstance();

    public abstract IStringProducer createStringProducerInstance();

    public abstract IUIUtil createUIUtilInstance();

}
