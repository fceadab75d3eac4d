/*
 * Retrofit calls that create, read, update and delete certificate-key entries under api/certs,
 * plus one that generates a new key id. Every call takes its Authorization header value from the
 * caller, and the create and update calls send the entry as a JSON body.
 */
package org.elvatro.mss.msau.sdk.network.service;

import org.elvatro.mss.msau.sdk.network.dto.karch.CertKeyDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface KArchService {
    @Headers("Content-Type: application/json")
    @POST("api/certs/create")
    Call<CertKeyDto> addEntry(@Header("Authorization") String jwtToken, @Body CertKeyDto entryDto);

    /**
     * The id here is a String, while getEntry takes a long; both are written into the path as
     * text.
     */
    @POST("api/certs/delete/{id}")
    Call<Void> deleteEntry(@Header("Authorization") String jwtToken, @Path("id") String id);

    @GET("api/certs/get/{id}")
    Call<CertKeyDto> getEntry(@Header("Authorization") String jwtToken, @Path("id") long id);

    @GET("api/certs/generateId")
    Call<String> getNewKeyId(@Header("Authorization") String jwtToken);

    @Headers("Content-Type: application/json")
    @POST("api/certs/update")
    Call<CertKeyDto> updateEntry(@Header("Authorization") String jwtToken, @Body CertKeyDto entryDto);
}
