/*
 * Decides whether a version counts as supported, which means version 1.4 or later.
 */
package unnamed;

public abstract class VersionChecks {

    public static final boolean isModernVersion(VersionInfo version) {
        Intrinsics.checkNotNullParameter(version, "version");
        // For example: 1.3 gives false, 1.4 gives true, 2.0 gives true whatever the minor number
        // is, and 0.9 gives false.
        return (version.getMajor() == 1 && version.getMinor() >= 4) || version.getMajor() > 1;
    }

    public static final boolean isVersionSupported(VersionInfo version) {
        Intrinsics.checkNotNullParameter(version, "version");
        return isModernVersion(version);
    }
}
