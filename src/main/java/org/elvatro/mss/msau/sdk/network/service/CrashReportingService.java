/*
 * Declares one Retrofit call that posts a crash report as a JSON body to crash/v1 and reads the
 * reply as a String.
 */
package org.elvatro.mss.msau.sdk.network.service;

import org.elvatro.mss.msau.sdk.network.dto.crash.CrashReport;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CrashReportingService {

    @Headers("Content-Type: application/json")
    @POST("crash/v1")
    Call<String> reportCrash(@Body CrashReport stackTrace);
}
