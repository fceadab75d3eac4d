/*
 * Serializable set of config locations, server addresses and TLS pinning flags.
 * RemoteConfiguration.updateServerList uses it: configUrl and configBaseUrl decide whether any
 * values are applied, and the eight server fields fill gaps in a ServerList. The getters and
 * setters are plain field access with no checks.
 */
package org.elvatro.mss.msau.sdk.model.config;

import java.io.Serializable;

public class ConfigPathInfo implements Serializable {
    private String authServer;

    /**
     * If both this and configUrl are null, updateServerList ignores the whole object.
     */
    private String configBaseUrl;

    /**
     * Not read by RemoteConfiguration.updateServerList.
     */
    private String configPathUrl;

    private String configUrl;

    private String dssWrapper;

    private String ekycWrapper;

    private String keyArchive;

    /**
     * The field name is capitalized, so reflection-based mappers see the key "RAServer" rather
     * than "raServer".
     */
    private String RAServer;

    private String reportingServer;

    /**
     * Neither pinning flag has a setter here, so both stay false unless they are set from outside.
     */
    private boolean sslPinningBypassProtectionEnabled;

    private boolean sslPinningEnabled;

    /**
     * The array is shared by reference through both the getter and the setter, with no copy made.
     */
    private String[] tlsCerts;

    /**
     * Also capitalized, for the same key reason as RAServer.
     */
    private String VAServer;

    private String webGateway;

    public String getAuthServer() {
        return authServer;
    }

    public String getConfigBaseUrl() {
        return configBaseUrl;
    }

    public String getConfigPathUrl() {
        return configPathUrl;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public String getDssWrapper() {
        return dssWrapper;
    }

    public String getEkycWrapper() {
        return ekycWrapper;
    }

    public String getKeyArchive() {
        return keyArchive;
    }

    public String getRAServer() {
        return RAServer;
    }

    public String getReportingServer() {
        return reportingServer;
    }

    public String[] getTlsCerts() {
        return tlsCerts;
    }

    public String getVAServer() {
        return VAServer;
    }

    public String getWebGateway() {
        return webGateway;
    }

    public boolean isSslPinningBypassProtectionEnabled() {
        return sslPinningBypassProtectionEnabled;
    }

    public boolean isSslPinningEnabled() {
        return sslPinningEnabled;
    }

    public void setAuthServer(String authServer) {
        this.authServer = authServer;
    }

    public void setConfigBaseUrl(String configBaseUrl) {
        this.configBaseUrl = configBaseUrl;
    }

    public void setConfigPathUrl(String configPathUrl) {
        this.configPathUrl = configPathUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public void setDssWrapper(String dssWrapper) {
        this.dssWrapper = dssWrapper;
    }

    public void setEkycWrapper(String ekycWrapper) {
        this.ekycWrapper = ekycWrapper;
    }

    public void setKeyArchive(String keyArchive) {
        this.keyArchive = keyArchive;
    }

    public void setRAServer(String RAServer) {
        this.RAServer = RAServer;
    }

    public void setReportingServer(String reportingServer) {
        this.reportingServer = reportingServer;
    }

    public void setTlsCerts(String[] tlsCerts) {
        this.tlsCerts = tlsCerts;
    }

    public void setVAServer(String VAServer) {
        this.VAServer = VAServer;
    }

    public void setWebGateway(String webGateway) {
        this.webGateway = webGateway;
    }
}
