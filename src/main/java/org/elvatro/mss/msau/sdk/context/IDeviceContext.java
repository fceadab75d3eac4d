/*
 * Platform contract the core SDK uses for device facts, context file streams, secure key-value
 * storage, key stores, request and transaction DAOs, and the config location. Factory.initialize
 * reads getConfigPathInfo and isDeprecatedSDKVersion from it.
 */
package org.elvatro.mss.msau.sdk.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.Certificate;
import java.util.List;

import org.elvatro.mss.msau.sdk.core.keyStore.AbstractMssKeyStore;
import org.elvatro.mss.msau.sdk.core.user.security.IDeviceCredentialsProvider;
import org.elvatro.mss.msau.sdk.model.config.ConfigPathInfo;
import org.elvatro.mss.msau.sdk.model.config.SdkConfig;
import org.elvatro.mss.msau.sdk.model.domain.OperatingSystem;
import org.elvatro.mss.msau.sdk.model.domain.PlatformSpec;

public interface IDeviceContext {

    /**
     * Interface fields are implicitly public static final, so this charset name is a shared
     * constant.
     */
    String ENCODING = "UTF-8";

    PlatformSpec getDeviceSpec();

    OperatingSystem getOperatingSystem();

    InputStream getContextInputStream(String String) throws IOException;

    OutputStream getContextOuputStream(String String) throws IOException;

    File getTempFolder();

    String getSecureValue(String key);

    void putSecureValue(String key, String value);

    void deleteFile(String String);

    boolean isUIThread();
    boolean isRootAccess();

    String getDeviceUniqueCode();

    IArchivedRequestDao getArchivedRequestDao();

    ITransactionDao getTransactionDao();

    AbstractMssKeyStore getESEKeyStore();

    AbstractMssKeyStore getOSChainKeyStore();

    AbstractMssKeyStore getSimCardKeyStore(String simCardId);

    void forceLogout();

    boolean isDeprecatedSDKVersion(SdkConfig sdkConfig);

    IDeviceCredentialsProvider getDeviceCredentialsProvider();

    /**
     * When its config URL is non-null, Factory.initialize splits that URL and ignores the separate
     * base and path values.
     */
    ConfigPathInfo getConfigPathInfo();

    void openLink(String link);

    List<Certificate> listTrustedCertificates();
}
