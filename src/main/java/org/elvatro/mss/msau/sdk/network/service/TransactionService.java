/*
 * Retrofit calls for listing transactions page by page, adding a transaction and fetching one by
 * id, all under api/txs. Each call sends the caller's Authorization header value and a JSON
 * Content-Type.
 */
package org.elvatro.mss.msau.sdk.network.service;

import org.elvatro.mss.msau.sdk.network.dto.common.Transaction;
import org.elvatro.mss.msau.sdk.network.dto.karch.ListTransactionsDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransactionService {

    /**
     * The paging values go in the path and the POST carries no body; pageNumber 2 with pageSize 20
     * requests api/txs/list/2/20.
     */
    @POST("api/txs/list/{pageNumber}/{pageSize}")
    @Headers("Content-Type: application/json")
    Call<ListTransactionsDTO> listTransactions(@Header("Authorization") String jwtToken,
                                               @Path("pageNumber") int pageNumber,
                                               @Path("pageSize") int pageSize);

    @POST("api/txs/add")
    @Headers("Content-Type: application/json")
    Call<String> addTransaction(@Header("Authorization") String jwtToken, @Body Transaction transaction);

    @GET("api/txs/get/{id}")
    @Headers("Content-Type: application/json")
    Call<Transaction> getTransaction(@Header("Authorization") String jwtToken, @Path("id") String id);

}
