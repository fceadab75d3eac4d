/*
 * Retrofit calls for user registration, sending and checking OTPs, resetting and changing the PIN,
 * and getting an OAuth token. Registration comes in two forms: plain, or by signature through
 * registerByNonceSign. getNonce returns a nonce for a username, and getJWTToken takes its
 * Authorization value from a parameter named signedNonce. Besides getJWTToken, only resetPin and
 * changePincode send an Authorization header.
 */
package org.elvatro.mss.msau.sdk.network.service;

import okhttp3.ResponseBody;

import org.elvatro.mss.msau.sdk.network.dto.auth.MsauCheckOtpReqDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauCheckOtpResDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauOtpReqDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauOtpResultDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauOtpSendReqDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauRegistrationDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauResetPinDto;
import org.elvatro.mss.msau.sdk.network.dto.auth.MsauUserDTO;
import org.elvatro.mss.msau.sdk.network.dto.auth.NonceDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserAuthService {
    @POST("users/register")
    Call<MsauUserDTO> register(@Body MsauRegistrationDto msauRegistrationDto);

    /**
     * username is URL-encoded into the path, so characters such as @ or / are escaped.
     */
    @Headers("Content-Type: application/json")
    @POST("users/msau/v2/nonce/{username}")
    Call<NonceDto> getNonce(@Path("username") String username);

    @POST("users/registerBySign")
    Call<MsauUserDTO> registerByNonceSign(@Body MsauRegistrationDto msauRegistrationDto);

    @POST("users/msau/otp/authenticate/send")
    Call<MsauOtpResultDto> receiveOtpForAuthentication(@Body MsauOtpReqDto msauOtpReqDto);

    @POST("users/msau/v2/otp/send")
    Call<MsauOtpResultDto> receiveOtp(@Body MsauOtpSendReqDto msauOtpReqDto);

    @Headers("Content-Type: application/json")
    @POST("users/msau/v2/otp/check")
    Call<MsauCheckOtpResDto> checkOtp(@Body MsauCheckOtpReqDto msauCheckOtpReqDto);


    @FormUrlEncoded
    @Headers("content-type:application/x-www-form-urlencoded")
    @POST("oauth/token")
    Call<ResponseBody> getJWTToken(@Field("grant_type") String grantType, @Field("username") String username,
                                   @Field("password") String password, @Header("Authorization") String signedNonce);

    @POST("users/msau/reset_pin")
    Call<String> resetPin(@Body MsauResetPinDto msauResetPinDto, @Header("Authorization") String jwtToken);

    /**
     * The argument order differs from resetPin, with the token first here and second there;
     * Retrofit binds parameters by their annotations, so only Java callers need to mind the order.
     */
    @POST("users/change_pin")
    Call<String> changePincode(@Header("Authorization") String jwtToken, @Body MsauUserDTO msauUserDTO);

}
