package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class RootDetectionKt {

    public static final String[] genymotionSockets = {"/dev/socket/genyd","/dev/socket/baseband_genyd"};
    public static final String[] qemuSockets = {"/dev/socket/qemud","/dev/qemu_pipe"};
    public static final String[] x86Files = {"ueventd.android_x86.rc","x86.prop","ueventd.ttVM_x86.rc","init.ttVM_x86.rc","fstab.ttVM_x86","fstab.vbox86","init.vbox86.rc","ueventd.vbox86.rc"};

    // Common Android emulator files
    public static final String[] andyFiles = {"fstab.andy","ueventd.andy.rc"};
    public static final String[] noxFiles = {"fstab.nox","init.nox.rc","ueventd.nox.rc"};

    // List of superuser packages
    public static final List superUserPackages = CollectionsKt.listOf(new String[]{"eu.chainfire.supersu","com.noshufou.android.su","com.koushikdutta.superuser","com.zachspong.temprootremovejb","com.ramdroid.appquarantine","com.topjohnwu.magisk"});

    /**
     * Returns true if the build properties (brand, device, fingerprint, hardware,
     * model, manufacturer, product) look like those of an emulator.
     *
     * @return true if build properties suggest an emulator
     */
    public static final boolean hasEmulatorBuildProps() {
        // Brand and device must both start with "generic". Either one alone falls through to the
        // checks below.
        if (StringsKt.startsWith(Build.BRAND, "generic", false)
                && StringsKt.startsWith(Build.DEVICE, "generic", false)) {
            return true;
        }
        // Any single match below is enough, and the checks stop at the first hit.
        return StringsKt.startsWith(Build.FINGERPRINT, "generic", false)
                || StringsKt.startsWith(Build.FINGERPRINT, "unknown", false)
                || StringsKt.contains(Build.HARDWARE, "goldfish", false)
                || StringsKt.contains(Build.HARDWARE, "ranchu", false)
                || StringsKt.contains(Build.MODEL, "google_sdk", false)
                || StringsKt.contains(Build.MODEL, "Emulator", false)
                || StringsKt.contains(Build.MODEL, "Android SDK built for x86", false)
                || StringsKt.contains(Build.MANUFACTURER, "Genymotion", false)
                || StringsKt.contains(Build.PRODUCT, "sdk_google", false)
                || StringsKt.contains(Build.PRODUCT, "google_sdk", false)
                || StringsKt.contains(Build.PRODUCT, "sdk", false)
                || StringsKt.contains(Build.PRODUCT, "sdk_x86", false)
                || StringsKt.contains(Build.PRODUCT, "vbox86p", false)
                || StringsKt.contains(Build.PRODUCT, "emulator", false)
                || StringsKt.contains(Build.PRODUCT, "simulator", false);
    }

    /**
     * Internal helper function to check for the existence of emulator-related files.
     *
     * @return true if any emulator-related files are found
     */
    public static final boolean hasEmulatorFiles() {
        // Genymotion detection
        // Genymotion uses specific sockets in the /dev directory
        return anyFileExists(genymotionSockets) || anyFileExists(andyFiles) || anyFileExists(noxFiles) || anyFileExists(x86Files) || anyFileExists(qemuSockets);
    }

    /**
     * Internal helper function to check if any of the given files exist.
     *
     * @param files List of file paths to check
     * @return true if any of the files exist
     */
    public static final boolean anyFileExists(String[] files) {
        boolean found;
        String[] paths = files;
        int length = paths.length;
        int i = 0;
        while (true) {
            // found is reset on each pass, so running off the end of the array returns false. An
            // empty array returns false at once.
            found = false;
            if (i >= length) {
                break;
            }
            String path = paths[i];
            // Paths are tested as written, and a name without a leading slash resolves against the
            // process working directory.
            if (new File(path).exists()) {
                found = true;
                break;
            }
            i++;
        }
        return found;
    }

    /**
     * Checks if a debugger is currently attached to the process.
     * This can be useful to detect if someone is trying to analyze
     * the application with a debugger.
     *
     * @return true if a debugger is attached
     */
    public static final boolean isDebuggerConnected() {
        // Reflects the state at the moment of the call. A debugger attached later is not seen.
        return Debug.isDebuggerConnected();
    }

    /**
     * Returns true if this build is signed with test-keys, commonly found in
     * custom ROMs and development builds.
     *
     * @return true if test-keys are detected
     */
    public static final boolean hasTestKeys() {
        String it = Build.TAGS;
        boolean result = false;
        // A null Build.TAGS counts as no test keys.
        if (it != null) {
            Intrinsics.checkNotNull(it);
            return StringsKt.contains(it, "test-keys", result);
        }
        return result;
    }

    /**
     * Returns true if the app is marked as debuggable in the manifest.
     *
     * @param context The application context
     * @return true if the app is debuggable
     */
    public static final boolean isDebuggable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the debuggable flag of this app's own manifest, not a device setting.
        return (context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Returns true if the device is an emulator, using a single public method.
     *
     * @return true if emulator is detected or build properties suggest it's an emulator
     */
    public static final boolean isEmulator() {
        // Non-short-circuit |, so the file checks and the build property checks both always run.
        return hasEmulatorFiles() | hasEmulatorBuildProps();
    }

    /**
     * Returns true if a package with the given name is installed.
     *
     * @param context The application context
     * @param packageName The package name to check for
     * @return true if the package is installed, false otherwise
     */
    public static final boolean isPackageInstalled(Context context, String packageName) {
        boolean z;
        try {
            // Flags 0 asks only whether the package exists. On Android 11 and later, a package
            // hidden by package visibility rules also throws here and reads as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            z = true;
        } catch (PackageManager.NameNotFoundException e) {
            z = false;
        }
        return z;
    }

    /**
     * Returns true if `su` binary is found in the system's PATH.
     *
     * @return true if `su` binary exists in any of the system's PATH directories
     */
    public static final boolean hasSuBinaryInPath() {
        String tripleEnv = System.getenv("PATH");
        // With no PATH variable there is nowhere to search, so the answer is false.
        if (tripleEnv == null) {
            return false;
        }
        List pathElements = new Regex(":").split(tripleEnv, 0);
        // Drop trailing empty entries; an all-empty list becomes empty
        trim: {
            if (!pathElements.isEmpty()) {
                ListIterator iterator = pathElements.listIterator(pathElements.size());
                while (true) {
                    if (!iterator.hasPrevious()) {
                        break;
                    }
                    String it = (String) iterator.previous();
                    if (it.length() != 0) {
                        // After previous(), nextIndex() is the index of the element just read, so
                        // +1 keeps it. For "/sbin", "/system/bin", "" the last non-empty entry is
                        // at index 1, and take(2) keeps the first two.
                        pathElements = CollectionsKt.take(pathElements, iterator.nextIndex() + 1);
                        break trim;
                    }
                }
            }
            // Reached only when the list is empty or every entry is empty.
            pathElements = CollectionsKt.emptyList();
        }
        String[] pathElementsArray = (String[]) pathElements.toArray(new String[0]);
        // Empty entries between colons are kept and checked too. The first directory holding an su
        // entry ends the search.
        for (String pathElement : pathElementsArray) {
            if (new File(pathElement, "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if the device is considered rooted based on:
     * - Presence of `su` binary in the system's PATH
     * - Presence of common root management apps
     *
     * @param context The application context
     * @return true if the device might be rooted
     */
    public static final boolean isRooted(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean hasSuBinary = hasSuBinaryInPath();
        Iterable packages = RootDetectionKt.superUserPackages;
        boolean hasRootApp = false;
        // An empty collection skips the loop. Any other iterable is walked until the first
        // installed package is found.
        if (!(packages instanceof Collection) || !((Collection) packages).isEmpty()) {
            for (Object packageName : packages) {
                if (isPackageInstalled(context, (String) packageName)) {
                    hasRootApp = true;
                    break;
                }
            }
        }
        // Non-short-circuit |, so the PATH search result is combined even when a package was
        // found.
        return hasSuBinary | hasRootApp;
    }
}
