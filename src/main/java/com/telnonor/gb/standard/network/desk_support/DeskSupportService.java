/*
 * Retrofit interface with one GET call listing a topic's articles; topicId fills the path and the
 * caller's string becomes the Authorization header.
 */
package com.telnonor.gb.standard.network.desk_support;

import com.telnonor.gb.standard.network.model.desk.DeskResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

public interface DeskSupportService {

    @GET("api/v2/topics/{id}/articles")
    Observable<DeskResponse> getEntries(@Header("Authorization") String authorization, @Path("id") long topicId);
}
