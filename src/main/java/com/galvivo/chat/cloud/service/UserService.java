/*
 * Retrofit declarations for global user settings: notification mute, contact upload and profile
 * updates. Each sends a JSON map body.
 */
package com.galvivo.chat.cloud.service;

import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.cloud.model.network.ServerProfileContact;

import io.reactivex.Single;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {

    /**
     * Mute settings go through a profile path and return the updated ServerProfile.
     */
    @POST("/profile/globalMute")
    Single<Response<ServerProfile>> setNotificationMute(@Body Map<String, Object> params);

    @POST("/contact/upload")
    Single<Response<ServerProfileContact>> uploadPhoneContacts(@Body Map<String, Object> contacts);

    @POST("/profile/globalEdit")
    Single<Response<ServerProfile>> updateUser(@Body @NotNull Map<String, Object> body);
}
