/*
 * Gives the SDK its Android device services. The constructor builds the transaction and
 * archived-request DAOs and parses a JSON path configuration from the app's assets. The other
 * methods read or write files in the private "msau" directory, keep strings in the private
 * MSAU_SECURE_PREFS preferences file, report device and build facts and check for root.
 * getDeviceSpec gathers these facts into one PlatformSpec, taking its app hash from
 * getAppSignatureHashes, which hashes each signing certificate through hashSignature. Trusted
 * certificates are loaded once into a static list that every instance shares.
 */
package org.elvatro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.context.IArchivedRequestDao;
import org.elvatro.mss.msau.sdk.context.IDeviceContext;
import org.elvatro.mss.msau.sdk.context.ITransactionDao;
import org.elvatro.mss.msau.sdk.core.keyStore.AbstractMssKeyStore;
import org.elvatro.mss.msau.sdk.core.user.security.IDeviceCredentialsProvider;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.config.ConfigPathInfo;
import org.elvatro.mss.msau.sdk.model.config.SdkConfig;
import org.elvatro.mss.msau.sdk.model.config.Severity;
import org.elvatro.mss.msau.sdk.model.domain.OSType;
import org.elvatro.mss.msau.sdk.model.domain.OperatingSystem;
import org.elvatro.mss.msau.sdk.model.domain.PlatformSpec;
import org.elvatro.mss.msau.sdk.network.dto.crash.BuildType;
import org.elvatro.mss.msau.sdk.network.dto.crash.PlatformType;

import kotlin.io.ByteStreamsKt;

public final class AndroidDeviceContext implements IDeviceContext {
    /**
     * Null until the first listTrustedCertificates call fills it; after that the same list is
     * returned, and being static it is shared by every instance.
     */
    public static ArrayList cachedTrustedCerts;
    public final Context context;
    public final ConfigPathInfo configPathInfo;
    public final TransactionDao2 transactionDao;
    public final ArchivedRequestDao2 archivedRequestDao;

    /**
     * Builds both DAOs first, then reads the whole asset file as UTF-8 and parses it with Gson. A
     * missing or unreadable file and malformed JSON both become MSAUSDKException of type
     * CONFIGURATION_NOT_AVAILABLE, each with its own message, so construction fails at that point.
     */
    public AndroidDeviceContext(Context context) throws MSAUSDKException {
        this.context = context;
        this.transactionDao = new TransactionDao2(context);
        this.archivedRequestDao = new ArchivedRequestDao2(context);
        try {
            InputStream open = context.getAssets().open("MSAU_CONFIG_FILE_PATH.json");
            String str = new String(ByteStreamsKt.readBytes(open), StandardCharsets.UTF_8);
            this.configPathInfo = (ConfigPathInfo) new Gson().fromJson(str, ConfigPathInfo.class);
        } catch (IOException e) {
            throw new MSAUSDKException("\u0645\u0634\u06A9\u0644 \u06CC\u0627\u0641\u062A\u0646 \u0641\u0627\u06CC\u0644 \u0622\u062F\u0631\u0633 \u067E\u06CC\u06A9\u0631\u0628\u0646\u062F\u06CC", MSAUExceptionType.CONFIGURATION_NOT_AVAILABLE);
        } catch (JsonParseException e) {
            throw new MSAUSDKException("\u0645\u0634\u06A9\u0644 \u062A\u062C\u0632\u06CC\u0647 \u0641\u0627\u06CC\u0644 \u0622\u062F\u0631\u0633 \u067E\u06CC\u06A9\u0631\u0628\u0646\u062F\u06CC", MSAUExceptionType.CONFIGURATION_NOT_AVAILABLE);
        }
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public final void deleteFile(String str) {
        // Uses the same private "msau" directory as the stream getters; the boolean from delete is
        // ignored, so a missing file raises no error.
        File dir = this.context.getDir("msau", 0);
        new File(dir, str).delete();
    }

    /**
     * Logs out as MSAU.logout does (posted to the main thread, so the socket answers the request
     * first), and tells the observer when one is registered.
     */
    public final void forceLogout() {
        AndroidUIUtil.runOnUIThread(() -> MSAU.getInstance().logout(context));
        if (MSAU.getInstance().getUserStatusObserver() != null) {
            MSAU.getInstance().getUserStatusObserver().onStatusChanged(AccountState.LOGGED_OUT);
        }
    }

    public final IArchivedRequestDao getArchivedRequestDao() {
        return this.archivedRequestDao;
    }

    public final ConfigPathInfo getConfigPathInfo() {
        return this.configPathInfo;
    }

    /**
     * Opens the named file in the "msau" directory and throws FileNotFoundException when it does
     * not exist; the caller owns the stream and must close it.
     */
    public final InputStream getContextInputStream(String str) throws FileNotFoundException {
        return new FileInputStream(new File(this.context.getDir("msau", 0), str));
    }

    /**
     * FileOutputStream is opened without append, so an existing file is truncated and a missing
     * one created; the caller must close the stream.
     */
    public final OutputStream getContextOuputStream(String str) throws FileNotFoundException {
        return new FileOutputStream(new File(this.context.getDir("msau", 0), str));
    }

    public final IDeviceCredentialsProvider getDeviceCredentialsProvider() {
        throw new UnsupportedOperationException();
    }

    /**
     * Fills the spec from the Android id, Build.MANUFACTURER and MODEL (joined by one space for
     * the device info and also stored separately), the package name, the os.arch property and the
     * release string. The app hash is the first signature hash, so get(0) throws
     * IndexOutOfBoundsException when getAppSignatureHashes returns an empty list, as it does after
     * a failed package lookup.
     */
    public final PlatformSpec getDeviceSpec() {
        PlatformSpec platformSpec = new PlatformSpec();
        platformSpec.setDeviceId(getDeviceUniqueCode());
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        platformSpec.setDeviceInfo(str + " " + str2);
        platformSpec.setApplicationId(this.context.getPackageName());
        platformSpec.setPlatformType(PlatformType.ANDROID);
        platformSpec.setAppHashCode((String) getAppSignatureHashes().get(0));
        platformSpec.setOsArch(System.getProperty("os.arch"));
        platformSpec.setDeviceManufacture(str);
        platformSpec.setDeviceModel(str2);
        platformSpec.setOsVersion(Build.VERSION.RELEASE);
        platformSpec.setSdkVersionCode(236);
        platformSpec.setSdkVersionName("3.82.11");
        platformSpec.setSdkBuildType(BuildType.RELEASE);
        return platformSpec;
    }

    public final String getDeviceUniqueCode() {
        // Reads Settings.Secure ANDROID_ID through the context's content resolver; getDeviceSpec
        // uses it as the device id.
        return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }

    public final AbstractMssKeyStore getESEKeyStore() {
        return new KeystoreKeyGenerator(this.context);
    }

    public final AbstractMssKeyStore getOSChainKeyStore() {
        return new KeyPairSpecProvider(this.context);
    }

    public final OperatingSystem getOperatingSystem() {
        // The version is the numeric API level as text, for example "33", unlike the release
        // string that getDeviceSpec reports.
        OperatingSystem operatingSystem = new OperatingSystem();
        operatingSystem.setOsType(OSType.ANDROID);
        StringBuilder sb = new StringBuilder();
        sb.append(Build.VERSION.SDK_INT);
        operatingSystem.setVersion(sb.toString());
        return operatingSystem;
    }

    /**
     * Fetches this package's signatures, hashes each with the package name through hashSignature
     * and skips null hashes, so entries keep PackageManager's signature order. When the package
     * cannot be found the error is logged and the empty list is returned.
     */
    public final ArrayList getAppSignatureHashes() {
        ArrayList arrayList = new ArrayList();
        try {
            String packageName = this.context.getPackageName();
            Signature[] signatureArr = this.context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            for (Signature signature : signatureArr) {
                String hash = hashSignature(packageName, signature.toCharsString());
                if (hash != null) {
                    arrayList.add("" + hash);
                }
            }
            return arrayList;
        } catch (PackageManager.NameNotFoundException e2) {
            Log.e("AndroidDeviceContext", "Unable to find package to obtain hash.", e2);
            return arrayList;
        }
    }

    // SHA-256 of "<package> <signature>", first 9 bytes Base64-encoded and cut to 11 characters.
    public static String hashSignature(String packageName, String signature) {
        // Package name and signature are joined with one space before hashing, so both shape the
        // result; null comes back only when SHA-256 is unavailable.
        String input = packageName + " " + signature;
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(input.getBytes(StandardCharsets.UTF_8));
            // Nine bytes are a multiple of three, so they encode to 12 Base64 characters with no
            // padding; substring(0, 11) therefore stays in range and drops the last one.
            String substring = Base64.encodeToString(Arrays.copyOfRange(instance.digest(), 0, 9), 3).substring(0, 11);
            Log.d("AndroidDeviceContext", "pkg: " + packageName + " -- hash: " + substring);
            return substring;
        } catch (NoSuchAlgorithmException e) {
            Log.e("AndroidDeviceContext", "hash:NoSuchAlgorithm", e);
            return null;
        }
    }

    /**
     * Returns null when the key was never stored, or was cleared by putSecureValue with a null
     * value.
     */
    public final String getSecureValue(String str) {
        return this.context.getSharedPreferences("MSAU_SECURE_PREFS", 0).getString(str, (String) null);
    }

    public final AbstractMssKeyStore getSimCardKeyStore(String str) {
        // The string argument is not read; every call returns a new SimCardKeyStore.
        return new SimCardKeyStore();
    }

    public final File getTempFolder() {
        // Placed under the external cache directory; the folder is created only when missing, and
        // the File is returned whether or not mkdir succeeds.
        File file = new File(this.context.getExternalCacheDir(), "msauTemp");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public final ITransactionDao getTransactionDao() {
        return this.transactionDao;
    }

    public final boolean isDeprecatedSDKVersion(SdkConfig sdkConfig) {
        // Answered by MSAU.requireUpdate() alone: true only when its severity is mandatory. The
        // passed SdkConfig is not read.
        return MSAU.requireUpdate().second == Severity.mandatory;
    }

    public final boolean isRootAccess() {
        // Returns true at once for test-keys build tags or an existing Superuser.apk. Otherwise it
        // returns true only if a which lookup prints a path for su.
        boolean z = true;
        String str = Build.TAGS;
        if (str == null || !str.contains("test-keys")) {
            try {
                if (new File("/system/app/Superuser.apk").exists()) {
                    return true;
                }
            } catch (Exception e) {
            }
            try {
                // Each later path is tried only when starting the previous command throws; a
                // command that starts but prints nothing yields false without trying the rest.
                z = whichPrintsPath("/system/xbin/which su");
            } catch (Exception e) {
                try {
                    z = whichPrintsPath("/system/bin/which su");
                } catch (Exception e1) {
                    try {
                        z = whichPrintsPath("which su");
                    } catch (Exception e2) {
                        z = false;
                    }
                }
            }
            return z;
        }
        return true;
    }

    /**
     * Reads only the first line of standard output and counts any non-blank line as a found path.
     * A failure to start the process propagates as IOException, which is what makes isRootAccess
     * fall back; the process is destroyed in finally either way.
     */
    private static boolean whichPrintsPath(String command) throws IOException {
        Process process = Runtime.getRuntime().exec(command);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            return line != null && !line.trim().isEmpty();
        } finally {
            process.destroy();
        }
    }

    public final boolean isUIThread() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            return true;
        }
        return false;
    }

    public final List listTrustedCertificates() {
        // On the first call, keeps CA store certificates whose alias starts with "system", then
        // adds every certificate file under the trusted_certs assets folder. Key store errors are
        // printed and skipped, so the asset certificates still load, while asset read or parse
        // errors are rethrown as RuntimeException.
        if (cachedTrustedCerts == null) {
            cachedTrustedCerts = new ArrayList();
            try {
                KeyStore instance = KeyStore.getInstance("AndroidCAStore");
                if (instance != null) {
                    // The platform CA store has to be loaded, with null stream and password,
                    // before its aliases can be listed.
                    instance.load((InputStream) null, (char[]) null);
                    Enumeration<String> aliases = instance.aliases();
                    while (aliases.hasMoreElements()) {
                        String nextElement = aliases.nextElement();
                        X509Certificate certificate = (X509Certificate) instance.getCertificate(nextElement);
                        if (nextElement.startsWith("system")) {
                            cachedTrustedCerts.add(certificate);
                        }
                        // Issuers naming "user" are only printed to standard output; they join the
                        // list only through the alias check above.
                        if (certificate.getIssuerDN().getName().contains("user")) {
                            System.out.println(certificate.getIssuerDN().getName());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (KeyStoreException e2) {
                e2.printStackTrace();
            } catch (NoSuchAlgorithmException e3) {
                e3.printStackTrace();
            } catch (CertificateException e4) {
                e4.printStackTrace();
            }
            try {
                for (String str : this.context.getAssets().list("trusted_certs")) {
                    InputStream open = this.context.getAssets().open("trusted_certs/" + str);
                    cachedTrustedCerts.add(CertificateFactory.getInstance("x509").generateCertificate(open));
                }
            } catch (CertificateException e5) {
                throw new RuntimeException(e5);
            } catch (IOException e6) {
                throw new RuntimeException(e6);
            }
        }
        return cachedTrustedCerts;
    }

    public final void openLink(String str) {
        try {
            // Nothing happens for null or blank input or a null context; any exception from
            // parsing the URI or starting the VIEW activity, such as no app handling it, is caught
            // and dropped.
            if (str != null && !str.trim().isEmpty() && this.context != null) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                this.context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    public final void putSecureValue(String str, String str2) {
        // A null value removes the key, so later getSecureValue calls return null; otherwise the
        // string is stored in the same MSAU_SECURE_PREFS file that getSecureValue reads.
        SharedPreferences.Editor edit = this.context.getSharedPreferences("MSAU_SECURE_PREFS", 0).edit();
        if (str2 == null) {
            edit.remove(str);
        } else {
            edit.putString(str, str2);
        }
        edit.apply();
        edit.commit();
    }
}
