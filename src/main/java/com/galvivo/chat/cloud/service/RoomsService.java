/*
 * Retrofit declarations for listing, reading, creating and editing circles. Creation returns the
 * new ServerProfile, not a ServerRoom. The PARAM_ constants give keys for the edit and create
 * bodies.
 */
package com.galvivo.chat.cloud.service;

import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.cloud.model.network.ServerRoom;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RoomsService {

    public static final String PARAM_CIRCLE = "circle";
    public static final String PARAM_CIRCLE_NAME = "name";
    public static final String PARAM_CIRCLE_LOGO = "logo";

    /**
     * Same path as CircleService.myCircles, but it sends no limit or offset.
     */
    @GET("/circle/myList")
    Single<Response<ServerRoom>> getActiveRooms();

    @GET("/circle/{id}")
    Single<Response<ServerRoom>> getCircle(@Path("id") long circleId);

    /**
     * Without a leading slash, this path is resolved against the base URL's path, while
     * ProfileService.addProfile's "/profile/add" is resolved from the host root. The two reach the
     * same endpoint only when the base URL has no path.
     */
    @POST("profile/add")
    Single<Response<ServerProfile>> createCircle(@Body Map<String, Object> params);

    @PUT("/circle/{id}")
    Single<Response<ServerRoom>> editCircle(@Path("id") long circleId, @Body Map<String, Object> params);
}
