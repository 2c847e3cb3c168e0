/*
 * Retrofit declarations for the phone-based sign-in flow: checking the phone and code, logging in
 * and out, registering the device token and changing the phone. The constants give the key names
 * for the map bodies.
 */
package com.galvivo.chat.cloud.service;

import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.ServerUser;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SecurityService {

    /**
     * The auth token key, named "apikey".
     */
    String USER_TOKEN_KEY = "apikey";
    String PHONE = "phone";
    String DEVICE_ID = "device_id";
    String EXISTS = "exists";
    String ALLOW_ERRORS = "allow_errors";
    String NAME = "name";
    String AVATAR = "avatar";
    String CODE = "code";

    /**
     * Raw Response with no type argument, so the payload is not decoded into a model. This is the
     * only call whose body allows Object values.
     */
    @POST("/auth/checkPhone")
    Single<Response> checkPhone(@Body Map<String, Object> params);

    @POST("/auth/checkCode")
    Single<Response> checkCode(@Body Map<String, String> params);

    @POST("/auth/updateDeviceToken")
    Single<Response> updateDeviceToken(@Body Map<String, String> params);

    /**
     * The only auth call that decodes a typed payload (ServerUser).
     */
    @POST("/auth/login")
    Single<Response<ServerUser>> login(@Body Map<String, String> params);

    /**
     * Sends no body.
     */
    @POST("/auth/logout")
    Single<Response> logout();

    @POST("/auth/changePhone")
    Single<Response> changePhone(@Body Map<String, String> params);
}
