/*
 * Retrofit interface that fetches badge data with a GET and marks badges read by posting a map of
 * key names to arrays of ids.
 */
package com.galvivo.chat.cloud.service

import com.galvivo.chat.cloud.model.Response
import com.galvivo.chat.cloud.model.network.ServerBadge
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BadgeService {

    @GET("/badge")
    fun getBadges(): Single<Response<ServerBadge>>

    @POST("/badge/read")
    fun readBadges(@Body keys: Map<String, LongArray>): Single<Response<Unit>>

    companion object {
        val IDS_KEY = "ids"
    }
}
