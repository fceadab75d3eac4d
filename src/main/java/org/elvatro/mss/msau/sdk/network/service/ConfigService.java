/*
 * Declares Retrofit calls for the server's system info at a fixed relative path and for a remote
 * configuration at a URL the caller supplies.
 */
package org.elvatro.mss.msau.sdk.network.service;

import org.elvatro.mss.msau.sdk.model.SystemInfo;
import org.elvatro.mss.msau.sdk.model.config.RemoteConfiguration;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConfigService {

    @GET("extra/systeminfo")
    Call<SystemInfo> getServerDateTime();


    /**
     * configURL is resolved against the Retrofit base URL, so an absolute URL replaces it
     * entirely.
     */
    @GET
    Call<RemoteConfiguration> getConfiguration(@Url String configURL);

}
