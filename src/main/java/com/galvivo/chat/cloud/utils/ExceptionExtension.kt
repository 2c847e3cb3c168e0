/*
 * Reads the error items from a Retrofit HTTP error body, returning null whenever they cannot be
 * read.
 */
package com.galvivo.chat.cloud.utils

import com.google.gson.Gson
import com.galvivo.chat.cloud.model.BaseResponse
import com.galvivo.chat.cloud.model.ServerMeta
import com.galvivo.chat.cloud.model.error.ErrorItem
import retrofit2.HttpException

fun HttpException.getMetaErrors() : List<ErrorItem>? {
    try {
        val gson = Gson()
        // A missing body or unparsable JSON lands in the catch and yields null.
        val baseResponse = gson.fromJson(response().errorBody()!!.string(), BaseResponse::class.java)
        val baseMetaError = baseResponse.meta
        if(baseMetaError != null) {
            return baseMetaError.error?.items
        }
    } catch (e : Exception) {

    }
    return null
}
