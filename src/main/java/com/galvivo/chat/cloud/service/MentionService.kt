package com.galvivo.chat.cloud.service

import com.galvivo.chat.cloud.model.Response
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MentionService {

    /**
     * Check if mention exists
     *
     * @param mention Mention
     */
    @GET("/mention/check")
    fun check(@Query("mention") mention: String): Single<Response<Any?>>
}
