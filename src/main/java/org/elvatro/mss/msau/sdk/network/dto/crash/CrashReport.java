/*
 * Carries one crash report from an app: the error log text together with the device, operating
 * system, build and version details it came from. It is a plain serializable bean with a
 * no-argument constructor and a getter and void setter per field, so values are set one call at a
 * time rather than chained. Unset object fields stay null, while the primitive logDate and
 * versionCode default to 0.
 */
package org.elvatro.mss.msau.sdk.network.dto.crash;

import java.io.Serializable;

public class CrashReport implements Serializable {
    private String applicationId;
    /**
     * Build flavor as an enum value; BuildType.findByName can turn a case-insensitive name into
     * it, returning null when no name matches.
     */
    private BuildType buildType;
    private String deviceId;
    private String deviceManufacture;
    private String deviceModel;
    private String errorLog;
    /**
     * Stored as a raw long; no unit or time zone is applied here.
     */
    private long logDate;
    private String osArch;
    private String osVersion;
    /**
     * Which of ANDROID, IOS or JAVA_SE produced the report.
     */
    private PlatformType platformType;
    /**
     * Numeric version, kept separately from the display text in versionName.
     */
    private int versionCode;
    private String versionName;

    public CrashReport() {
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public BuildType getBuildType() {
        return this.buildType;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceManufacture() {
        return this.deviceManufacture;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getErrorLog() {
        return this.errorLog;
    }

    public long getLogDate() {
        return this.logDate;
    }

    public String getOsArch() {
        return this.osArch;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public PlatformType getPlatformType() {
        return this.platformType;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setApplicationId(final String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBuildType(final BuildType buildType) {
        this.buildType = buildType;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceManufacture(final String deviceManufacture) {
        this.deviceManufacture = deviceManufacture;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setErrorLog(final String errorLog) {
        this.errorLog = errorLog;
    }

    public void setLogDate(long logDate) {
        this.logDate = logDate;
    }

    public void setOsArch(String osArch) {
        this.osArch = osArch;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatformType(final PlatformType platformType) {
        this.platformType = platformType;
    }

    public void setVersionCode(final int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(final String versionName) {
        this.versionName = versionName;
    }
}
