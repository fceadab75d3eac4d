/*
 * Mutable bean describing the running app, device, operating system and SDK build. It is filled
 * field by field through setters and read back through matching getters. No setter validates or
 * transforms its input, so each value is stored exactly as given. Unset fields read as null,
 * except sdkVersionCode, which reads as 0.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import org.elvatro.mss.msau.sdk.network.dto.crash.BuildType;
import org.elvatro.mss.msau.sdk.network.dto.crash.PlatformType;

public class PlatformSpec {

    private String appHashCode;
    private String applicationId;
    private String deviceId;
    private String deviceInfo;
    private String deviceManufacture;
    private String deviceModel;
    private String osArch;
    private String osVersion;
    /**
     * Platform and build kind are enums from the crash DTO package, so only their declared
     * constants or null can be stored.
     */
    private PlatformType platformType;
    private BuildType sdkBuildType;
    /**
     * This is a primitive int, so an unset version code reads as 0, and callers cannot tell it
     * from an explicit 0.
     */
    private int sdkVersionCode;
    /**
     * This is the text companion to sdkVersionCode. The two are set separately, and nothing keeps
     * them consistent.
     */
    private String sdkVersionName;

    public String getAppHashCode() {
        return appHashCode;
    }

    public void setAppHashCode(String appHashCode) {
        this.appHashCode = appHashCode;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceManufacture() {
        return deviceManufacture;
    }

    public void setDeviceManufacture(String deviceManufacture) {
        this.deviceManufacture = deviceManufacture;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsArch() {
        return osArch;
    }

    public void setOsArch(String osArch) {
        this.osArch = osArch;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    public BuildType getSdkBuildType() {
        return sdkBuildType;
    }

    public void setSdkBuildType(BuildType sdkBuildType) {
        this.sdkBuildType = sdkBuildType;
    }

    public int getSdkVersionCode() {
        return sdkVersionCode;
    }

    public void setSdkVersionCode(int sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public String getSdkVersionName() {
        return sdkVersionName;
    }

    /**
     * Like every setter here, it returns nothing, so the bean is built with separate calls rather
     * than chained.
     */
    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

}
