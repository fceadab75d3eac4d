/*
 * Retrofit declarations for the two eKYC calls, captcha retrieval and video matching. Both POST to
 * a versioned path whose middle segment comes from ekycServiceName. Each call takes its own
 * Authorization header value. The paths are relative, so they resolve against the base URL the
 * Retrofit instance was built with.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc.provider;

import okhttp3.RequestBody;

import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycResult;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.provider.dto.RAGetCaptchaReq;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.provider.dto.RAGetCaptchaRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EkycRAService {

    @POST("V1/{ekycServiceName}/match")
    Call<EkycResult> matchVideo(@Path("ekycServiceName") String ekycServiceName, @Body RequestBody requestBody, @Header("Authorization") String authorization);

    @Headers("Content-Type: application/json")
    @POST("V1/{ekycServiceName}/captcha")
    Call<RAGetCaptchaRes> getCaptcha(@Path("ekycServiceName") String ekycServiceName, @Body RAGetCaptchaReq getCaptchaReq, @Header("Authorization") String authorization);


}
