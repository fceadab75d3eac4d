/*
 * Retrofit calls whose whole target URL comes from the caller: a GET that returns the raw body and
 * a POST that sends a key alias object.
 */
package org.elvatro.mss.msau.sdk.network.service;

import okhttp3.ResponseBody;

import org.elvatro.mss.msau.sdk.network.dto.dss.GetTbsDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DssWrapperService {
    /**
     * ResponseBody is left unparsed, so the caller must read and close it.
     */
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @POST
    Call<String> getNewTbs(@Url String url, @Body GetTbsDto keyAlias);

}
