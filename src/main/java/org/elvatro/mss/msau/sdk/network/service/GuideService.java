/*
 * Declares a single Retrofit GET that fetches the app's FAQ guide result from a URL chosen by the
 * caller.
 */
package org.elvatro.mss.msau.sdk.network.service;

import org.elvatro.mss.msau.sdk.model.guide.MssAppGuideResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GuideService {

    @GET
    Call<MssAppGuideResult> getFrequentlyAskedQuestions(@Url String url);
}
