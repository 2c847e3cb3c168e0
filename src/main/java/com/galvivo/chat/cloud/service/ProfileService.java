/*
 * Retrofit declarations for profile reads and edits, global-profile calls, ban and unban, and
 * activity lookup. Most calls send a map body keyed by the PARAM_ constants, while the ban calls
 * use form fields.
 */
package com.galvivo.chat.cloud.service;

import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.cloud.model.network.ServerUserActivity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileService {

    String RESULT_CHAT = "chat";

    String PARAM_ID = "id";
    String PARAM_LIMIT = "limit";
    String PARAM_OFFSET = "offset";
    String PARAM_PROFILE_ID = "profile_id";
    /**
     * PARAM_ROOM_ID and PARAM_CIRCLE_ID are the same key, "circle_id". Either name builds the same
     * request.
     */
    String PARAM_ROOM_ID = "circle_id";
    String PARAM_CIRCLE_ID = "circle_id";
    String PARAM_NAME = "name";
    String PARAM_EMAIL = "email";
    String PARAM_GENDER = "gender";
    String PARAM_BIRTHDAY = "birthday";
    String PARAM_COUNTRY = "country";
    String PARAM_CITY = "city";
    String PARAM_AVATAR = "avatar";
    String PARAM_MENTION = "mention";
    String PARAM_GROUP_NOTIFICATIONS_MUTE = "group_notifications_mute";
    String PARAM_CHAT_ID = "chat_id";

    @POST("/profile/listInCircle")
    Single<Response<ServerProfile>> listProfilesInRoom(@Body Map<String, Object> params);

    @POST("/profile/listInPost")
    Single<Response<ServerProfile>> getChatInvitationRecommendations(@Body Map<String, Object> params);

    /**
     * The id becomes a path segment, so a null profileId cannot form a valid URL.
     */
    @GET("/profile/{id}")
    Single<Response<ServerProfile>> getProfile(@Path("id") Long profileId);

    @POST("/profile/deactivate")
    Single<Response<ServerProfile>> profileDeactivate(@Body Map<String, String> params);

    @POST("/profile/add")
    Single<Response<ServerProfile>> addProfile(@Body Map<String, Object> params);

    /**
     * Uses PUT on the same path pattern as getProfile, sending the changed fields as a JSON map.
     */
    @PUT("/profile/{id}")
    Single<Response<ServerProfile>> profileEdit(@Path("id") Long profileId, @Body Map<String, Object> params);

    /**
     * The query name comes from the PARAM_ROOM_ID constant, so changing that constant also changes
     * this request.
     */
    @GET("/profile/getByCircleId")
    Single<Response<ServerProfile>> getProfileByRoomId(@Query(PARAM_ROOM_ID) Long circleId);

    @GET("/profile/global")
    Single<Response<ServerProfile>> getProfileGlobal();

    @GET("/profile/globalByUserId")
    Single<Response<ServerProfile>> getProfileGlobalByUserId(@Query("user_id") Long userId);

    /**
     * Same path as UserService.updateUser; both send a map body and decode a ServerProfile.
     */
    @POST("/profile/globalEdit")
    Single<Response<ServerProfile>> profileGlobalEdit(@Body Map<String, Object> params);

    /**
     * Form-encoded with a primitive id, so the value is always sent. Completable ignores any
     * response body.
     */
    @POST("/blackList/banProfile")
    @FormUrlEncoded
    Completable banProfile(@Field("profile_id") long profileId);

    @POST("/blackList/unbanProfile")
    @FormUrlEncoded
    Completable unbanProfile(@Field("profile_id") long profileId);

    /**
     * Sends the value under the query name "id", not "profile_id".
     */
    @GET("/userActivity/getByProfileId")
    Single<Response<ServerUserActivity>> getUserActivity(@Query("id") Long id);
}
