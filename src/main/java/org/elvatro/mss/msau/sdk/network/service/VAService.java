/*
 * Declares one Retrofit POST that sends a certificate validity request body with the caller's
 * Authorization header and returns the validity result.
 */
package org.elvatro.mss.msau.sdk.network.service;

import org.elvatro.mss.msau.sdk.network.dto.VA.CertValidityDtoReq;
import org.elvatro.mss.msau.sdk.network.dto.VA.CertValidityDtoRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface VAService {

    @POST("VA/V1/validation/cert")
    Call<CertValidityDtoRes> getCertStatus(@Body CertValidityDtoReq CertValidityReq , @Header("Authorization") String jwtToken);
}
