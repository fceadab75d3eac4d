/*
 * Mutable holder pairing an OSType with a version string; both stay null until set, and nothing is
 * checked.
 */
package org.elvatro.mss.msau.sdk.model.domain;

public class OperatingSystem {

    private OSType osType;
    private String version;

    public OSType getOsType() {
        return osType;
    }

    public void setOsType(OSType osType) {
        this.osType = osType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
