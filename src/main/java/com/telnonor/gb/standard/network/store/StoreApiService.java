/*
 * Declares the store's Retrofit endpoints as RxJava 1 Observables: one lists the items on sale and
 * one confirms an Android purchase receipt.
 */
package com.telnonor.gb.standard.network.store;

import com.telnonor.gb.standard.network.model.store.BuyCreditsRequest;
import com.telnonor.gb.standard.network.model.store.ProductResponseWrapper;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface StoreApiService {
    @GET("store/external/v1/shop/available_items")
    Observable<ProductResponseWrapper> getCredits();

    /**
     * Both the id and the token go into the URL path, the receipt request travels as the body, and
     * the reply stays an unparsed ResponseBody.
     */
    @POST("store/external/v1/shop/{mlg_id}/auth_token/{auth_token}/confirm_receipt/android")
    Observable<ResponseBody> buyCredits(@Path("mlg_id") long mlgId, @Path("auth_token") String authToken, @Body BuyCreditsRequest buyCreditsRequest);
}
