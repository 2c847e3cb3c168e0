/*
 * Optional parameters of a chat message. Each field is nullable with a null default, so a message
 * of one type sets only the fields it uses.
 */
package com.galvivo.chat.cloud.model.network

import com.google.gson.annotations.SerializedName
import com.galvivo.chat.cloud.model.internal.MessageType

/**
 * Fields without a SerializedName use their Kotlin name as the JSON key; globalProfileMin and
 * fromContactBook map to snake_case keys.
 */
data class ServerChatMessageParams(
        val type: MessageType? = null,
        val text: String? = null,

        //for geo
        val lat: Float? = null,
        val lon: Float? = null,
        val address: String? = null,

        val image: ServerImage? = null,

        //for contact
        val phone: String? = null,

        @SerializedName("global_profile_min")
        val globalProfileMin: ServerProfileMin? = null,

        @SerializedName("from_contact_book")
        val fromContactBook: Boolean? = null
) {}
