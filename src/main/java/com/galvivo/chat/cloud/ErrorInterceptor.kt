/*
 * Inspects each response passing through this OkHttp interceptor and turns two failure kinds into
 * local broadcasts, leaving the response untouched. Each broadcast uses action
 * ERROR_HAPPENED_ACTION with a cause extra. A 403 sends APIKEY_EXPIRED. Any other unsuccessful
 * response, except one from the push-delivered marking path, has its body parsed with Gson and
 * sends SERVER_OUTDATED when meta.errorType is "Outdated". Receivers must register through
 * LocalBroadcastManager to see these broadcasts.
 */
package com.galvivo.chat.cloud

import android.content.Context
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.galvivo.chat.cloud.model.BaseResponse

import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor(val context: Context,
                    val gson: Gson) : Interceptor {
    companion object {
        /**
         * False when Gson yields null, when meta is missing, when errorType differs, or when the
         * body is not JSON.
         */
        fun isOutdated(gson: Gson, rawResponse: String) = try {
            gson.fromJson(rawResponse, BaseResponse::class.java)?.meta?.errorType == "Outdated"
        } catch (e: JsonParseException) {
            false
        }

        const val ERROR_HAPPENED_ACTION = "ERROR_HAPPENED"
        const val ERROR_CAUSE_ARG = "cause"
        const val APIKEY_EXPIRED = "apikey_expired"
        const val SERVER_OUTDATED = "server_outdated"
        const val FORBIDDEN_CODE = 403
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The 403 check comes first, so a forbidden response never has its body checked for the
        // outdated marker.
        if (!response.isSuccessful && response.code() == FORBIDDEN_CODE) {
            broadcastExpiredIntent()
        } else if (!response.isSuccessful &&
                chain.request().url().encodedPath() != "/user/androidPushMarkDelivered") {
            // peekBody copies the body without consuming it, so downstream code can still read the
            // response.
            response.peekBody(Long.MAX_VALUE).string().let {
                if (isOutdated(gson, it)) {
                    broadcastOutdatedIntent()
                }
            }
        }

        return response
    }

    private fun broadcastExpiredIntent() {
        val intent = Intent(ERROR_HAPPENED_ACTION)
        intent.putExtra(ERROR_CAUSE_ARG, APIKEY_EXPIRED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun broadcastOutdatedIntent() {
        val intent = Intent(ERROR_HAPPENED_ACTION)
        intent.putExtra(ERROR_CAUSE_ARG, SERVER_OUTDATED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
