/*
 * Retrofit interface for chat messages: deleting one, adding one, paging through a chat's
 * messages, fetching one by id and fetching a batch by ids. Each call is a lazy RxJava Single of a
 * Response wrapping ServerChatMessage.
 */
package com.galvivo.chat.cloud.service

import com.galvivo.chat.cloud.model.Response
import com.galvivo.chat.cloud.model.network.ServerChatMessage
import io.reactivex.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageService {

    @DELETE("/chatMessage/{id}")
    fun deleteChatMessage(@Path("id") chatMessageId: Long): Single<Response<ServerChatMessage>>

    /**
     * JvmSuppressWildcards keeps Map<String, Any> from compiling to a wildcard type, which
     * Retrofit would refuse as a body parameter type.
     */
    @POST("/chatMessage/add")
    @JvmSuppressWildcards
    fun chatMessageAdd(@Body params: Map<String, Any>): Single<Response<ServerChatMessage>>

    /**
     * Unless overridden, forward=0 and include_last_id=1 are sent; the other nullable parameters
     * default to null and are then left out of the query, while limit must always be given.
     */
    @GET("/chatMessage/list")
    fun getChatMessages(@Query("chat_id") chatId: Long,
                        @Query("last_id") lastId: Long? = null,
                        @Query("parent_id") parentId: Long? = null,
                        @Query("show_children") showChildren: Int? = null,
                        @Query("limit") limit: Int,
                        @Query("forward") forward: Int? = 0,
                        @Query("show_banned") showBanned: Int? = null,
                        @Query("ignore_combo") ignoreCombo: Int? = null,
                        @Query("include_last_id") includeLastId: Int? = 1): Single<Response<ServerChatMessage>>

    @GET("/chatMessage/{id}")
    fun getSingleChatMessage(@Path("id") chatMessageId: Int): Single<Response<ServerChatMessage>>

    @POST("/chatMessage/listByIds")
    @JvmSuppressWildcards
    fun listByIds(@Body params: Map<String, Any>): Single<Response<ServerChatMessage>>
}
