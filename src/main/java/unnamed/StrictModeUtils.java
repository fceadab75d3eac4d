/*
 * Returns the VM policy that was in force before the call, and on newer platforms also installs a
 * copy adjusted by VmPolicyAdjuster. A caller can pass the returned policy back to
 * StrictMode.setVmPolicy to restore the original.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModeUtils {
    public static StrictMode.VmPolicy getAndAdjustVmPolicy() {
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (PlatformVersions.isNewerPlatform()) {
            StrictMode.VmPolicy adjustedPolicy = VmPolicyAdjuster.apply(new StrictMode.VmPolicy.Builder(vmPolicy)).build();
            StrictMode.setVmPolicy(adjustedPolicy);
        }
        return vmPolicy;
    }
}
