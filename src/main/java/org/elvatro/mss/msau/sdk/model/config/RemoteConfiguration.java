/*
 * Root of the remote configuration, combining the provider, credit and SDK settings with a
 * ServerList. It offers shortcut getters for each server address. updateServerList fills addresses
 * that are still unset from a ConfigPathInfo, and toString renders the whole tree as JSON with
 * Gson.
 */
package org.elvatro.mss.msau.sdk.model.config;

import java.io.Serializable;

import com.google.gson.Gson;

public class RemoteConfiguration implements Serializable {

    private ApplicationProviderConfig applicationProviderConfig;

    private CreditConfig creditConfig;

    private SdkConfig sdkConfig;

    private ServerList serverList;

    public ApplicationProviderConfig getApplicationProviderConfig() {
        return applicationProviderConfig;
    }

    /**
     * Like every server shortcut getter here, this throws NullPointerException when serverList is
     * null; a null serverList becomes non-null only through setServerList or updateServerList.
     */
    public String getAuthServer() {
        return serverList.getAuthServer();
    }

    public CreditConfig getCreditConfig() {
        return creditConfig;
    }

    public String getDssWrapper() {
        return serverList.getDssWrapper();
    }

    public String getEkycWrapper() {
        return serverList.getEkycWrapper();
    }

    public String getKeyArchive() {
        return serverList.getKeyArchive();
    }

    public String getRAServer() {
        return serverList.getRAServer();
    }

    public String getReportingServer() {
        return serverList.getReportingServer();
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public ServerList getServerList() {
        return serverList;
    }

    public String getVAServer() {
        return serverList.getVAServer();
    }

    public String getWebGateway() {
        return serverList.getWebGateway();
    }

    public void setServerList(ServerList serverList) {
        this.serverList = serverList;
    }

    @Override
    public String toString() {
        // Serializes the nested objects as well, so the output includes every non-null field of
        // the config tree.
        return new Gson().toJson(this);
    }

    /**
     * Treats configPathInfo as a fallback source, not as an override. An address already set to a
     * non-empty value is kept, and only null or empty ones are replaced.
     */
    public void updateServerList(ConfigPathInfo configPathInfo) {
        // Returns with no change, and without creating a ServerList, when both config URLs are
        // null. A null configPathInfo throws here.
        if(configPathInfo.getConfigUrl() == null && configPathInfo.getConfigBaseUrl() == null){
            return;
        }

        if(serverList == null){
            // Creating the ServerList lazily lets the fallback work even when the remote data had
            // no server list.
            serverList = new ServerList();
        }

        // Example: authServer is "" and configPathInfo's authServer is "x", so "x" is set. If
        // authServer were already "y", it would stay "y". The copied value may itself be null.
        if(serverList.getAuthServer() == null || serverList.getAuthServer().isEmpty()) {
            serverList.setAuthServer(configPathInfo.getAuthServer());
        }
        if(serverList.getRAServer() == null || serverList.getRAServer().isEmpty()) {
            serverList.setRAServer(configPathInfo.getRAServer());
        }
        if(serverList.getVAServer() == null || serverList.getVAServer().isEmpty()) {
            serverList.setVAServer(configPathInfo.getVAServer());
        }
        if(serverList.getReportingServer() == null || serverList.getReportingServer().isEmpty()) {
            serverList.setReportingServer(configPathInfo.getReportingServer());
        }

        if(serverList.getDssWrapper() == null || serverList.getDssWrapper().isEmpty()) {
            serverList.setDssWrapper(configPathInfo.getDssWrapper());
        }
        if(serverList.getEkycWrapper() == null || serverList.getEkycWrapper().isEmpty()) {
            serverList.setEkycWrapper(configPathInfo.getEkycWrapper());
        }
        if(serverList.getKeyArchive() == null || serverList.getKeyArchive().isEmpty()) {
            serverList.setKeyArchive(configPathInfo.getKeyArchive());
        }
        if(serverList.getWebGateway() == null || serverList.getWebGateway().isEmpty()) {
            serverList.setWebGateway(configPathInfo.getWebGateway());
        }

    }
}
