/*
 * Serializable set of the eight server addresses. RemoteConfiguration reads it and fills it in,
 * and toString renders it as JSON.
 */
package org.elvatro.mss.msau.sdk.model.config;

import java.io.Serializable;

import com.google.gson.Gson;

public class ServerList implements Serializable {

    /**
     * Every address starts null. RemoteConfiguration.updateServerList treats null and empty values
     * alike as unset.
     */
    private String authServer = null;
    private String dssWrapper = null;
    private String ekycWrapper = null;
    private String keyArchive = null;
    private String RAServer = null;
    private String reportingServer = null;
    private String VAServer = null;
    private String webGateway = null;

    public String getAuthServer() {
        return authServer;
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

    public String getVAServer() {
        return VAServer;
    }

    public String getWebGateway() {
        return webGateway;
    }

    public void setAuthServer(String authServer) {
        this.authServer = authServer;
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

    public void setVAServer(String VAServer) {
        this.VAServer = VAServer;
    }

    public void setWebGateway(String webGateway) {
        this.webGateway = webGateway;
    }

    @Override
    public String toString() {
        // Gson leaves out null fields by default, so addresses that are not set are missing from
        // this output.
        return new Gson().toJson(this);
    }
}
