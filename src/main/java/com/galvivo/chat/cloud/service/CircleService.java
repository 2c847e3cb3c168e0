/*
 * Retrofit declaration for fetching the caller's own circles one page at a time.
 */
package com.galvivo.chat.cloud.service;

import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.ServerRoom;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CircleService {

    @GET("/circle/myList")
    Single<Response<ServerRoom>> myCircles(@Query("limit") Integer limit, @Query("offset") Integer offset);
}
