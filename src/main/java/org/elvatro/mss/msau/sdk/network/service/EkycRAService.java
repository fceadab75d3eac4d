/*
 * Retrofit calls for an eKYC registration-authority service: reset-PIN commitment status by user
 * id, choosing the automatic eKYC provider, fetching a captcha and matching a video. Three of the
 * four calls send an Authorization header value that the caller supplies; the commitment status
 * call sends none. The route segments for the service name and the captcha version come from
 * arguments, so the caller chooses which endpoint path is hit.
 */
package org.elvatro.mss.msau.sdk.network.service;

import okhttp3.RequestBody;

import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycResultDto;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.KycResetPinRes;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAAutoEkycProvider;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAGetCaptchaReq;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAGetCaptchaRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EkycRAService {
    @GET("V1/reset_pin/commitment/status/{mssUserId}")
    Call<KycResetPinRes> getResetPinCommitmentStatus(@Path("mssUserId") String mssUserId);

    @Headers("Content-Type: application/json")
    @GET("V1/provider/auto")
    Call<RAAutoEkycProvider> getAutoEkycProvider(@Header("Authorization") String jwtToken);

    @Headers("Content-Type: application/json")
    @POST("{ekycCaptchaVersion}/{ekycServiceName}/captcha")
    Call<RAGetCaptchaRes> getCaptcha(@Path("ekycCaptchaVersion") String ekycCaptchaVersion,
                                     @Path("ekycServiceName") String ekycServiceName,
                                     @Body RAGetCaptchaReq captchaReq,
                                     @Header("Authorization") String jwtToken);

    /**
     * Takes a raw RequestBody, so the caller sets the media type and encoding of the video
     * payload. The version segment is fixed to V1 here, while getCaptcha takes it as an argument.
     */
    @POST("V1/{ekycServiceName}/match")
    Call<EkycResultDto> matchVideo(@Path("ekycServiceName") String ekycServiceName,
                                   @Body RequestBody videoMatchingReq,
                                   @Header("Authorization") String jwtToken);
}
