/*
 * Retrofit interface that pulls pushes newer than the last loaded unique id and reports delivered
 * pushes as arrays of string maps, whose key names are the companion constants.
 */
package com.galvivo.chat.cloud.service

import com.galvivo.chat.cloud.model.Response
import com.galvivo.chat.cloud.model.network.ServerPush
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PushService {

    @GET("/sync/lastAndroidPushes")
    fun getLatestPushes(@Query("last_loaded_unique_id") latestUniqueId: String?): Single<Response<ServerPush>>

    @POST("/user/androidPushMarkDelivered")
    fun markPushDelivered(@Body params: Map<String, Array<Map<String, String>>>): Single<Response<Any?>>

    companion object {
        const val SOURCE = "source"
        const val DATA = "data"
        const val UNIQUE_ID = "unique_id"
        const val TIMESTAMP = "timestamp"
    }
}
