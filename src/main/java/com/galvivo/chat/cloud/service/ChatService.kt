/*
 * Retrofit interface for chat-level calls: creating and editing posts, changing notification
 * settings, starting and stopping tracking of a chat, syncing a chat and its member list, fetching
 * user and bot dialogs, listing the latest chats and muting a dialog. Every call returns an RxJava
 * Single wrapping a Response of a server model, so no request is made until a caller subscribes.
 * Body-based calls take untyped maps, so callers must supply the key names the server expects; the
 * companion holds some of those names.
 */
package com.galvivo.chat.cloud.service

import com.galvivo.chat.cloud.model.Response
import com.galvivo.chat.cloud.model.network.ServerChat
import com.galvivo.chat.cloud.model.network.ServerChatMemberListProfile
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {

    /**
     * Create a new chat
     *
     * @param params                Custom fields
     */
    @POST("/post/add")
    fun createChat(@Body params: Map<String, @JvmSuppressWildcards Any>): Single<Response<ServerChat>>

    /**
     * Same endpoint and signature as editPost, so both send the map body to /post/edit.
     */
    @POST("/post/edit")
    fun editChat(@Body params: Map<String, @JvmSuppressWildcards Any>): Single<Response<ServerChat>>

    @POST("/post/edit")
    fun editPost(@Body params: Map<String, @JvmSuppressWildcards Any>): Single<Response<ServerChat>>

    @POST("/post/editNotificationActivity")
    fun editNotificationSettings(@Body params: Map<String, String>): Single<Response<ServerChat>>

    @POST("/chat/startTracking")
    fun join(@Body params: Map<String, String>): Single<Response<ServerChat>>

    @POST("/chat/stopTracking")
    fun leave(@Body params: Map<String, String>): Single<Response<ServerChat>>

    /**
     * Retrofit leaves the mode query parameter out when chatType is null, so only the path id is
     * sent.
     */
    @GET("/chatNew/{id}")
    fun syncChat(@Path("id") id: Long, @Query("mode") chatType: String?): Single<Response<ServerChat>>

    @POST("/post/memberList")
    fun syncParticipants(@Body params: Map<String, String>): Single<Response<ServerChatMemberListProfile>>

    /**
     * Get chat dialog
     * @param params Parameters
     */
    @POST("/dialog/getWithProfile")
    fun getDialog(@Body params: Map<String, String>): Single<Response<ServerChat>>

    @POST("/dialog/getWithBotProfile")
    fun getBotDialog(@Body params: Map<String, String>): Single<Response<ServerChat>>

    /**
     * Get chat list
     * @param limit                 Limit
     * @param chatType              Chat type
     * @param mode                  Mode
     * @param fromMessageId         Message id to start from
     */
    @GET("/latest/list")
    fun latest(@Query("limit") limit: Int?,
               @Query("chat_type") chatType: String?,
               @Query("mode") mode: String?,
               @Query("from_message_id") fromMessageId: Long?): Single<Response<ServerChat>>

    /**
     * Unlike the other body calls, this one takes a HashMap; PARAM_PROFILE_ID and PARAM_MUTE in
     * the companion are key names for such a map.
     */
    @POST("/dialog/mute")
    fun dialogMute(@Body params: HashMap<String, String>): Single<Response<ServerChat>>

    companion object {
        val PARAM_PROFILE_ID = "profile_id"
        val PARAM_MUTE = "mute"
        val PARAM_MODE = "mode"
    }

}
