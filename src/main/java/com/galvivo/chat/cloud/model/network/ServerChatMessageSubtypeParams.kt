/*
 * Parameters of a subtype message: a type, a subtype naming a change to profiles or a post, and
 * the affected profile ids, names, title or caption.
 */
package com.galvivo.chat.cloud.model.network

import com.google.gson.annotations.SerializedName
import com.galvivo.chat.cloud.model.internal.MessageSubType
import com.galvivo.chat.cloud.model.internal.MessageType

/**
 * Every field is nullable with a null default. Subtype, profileIds, profileNames and
 * latestProfileMin read snake_case keys; type, title and caption use their own names.
 */
data class ServerChatMessageSubtypeParams(
        val type: MessageType? = null,

        @SerializedName(value="subtype")
        val messageSubtype: MessageSubType? = null,

        @SerializedName(value="profile_ids")
        val profileIds: List<Long>? = null,

        @SerializedName(value="profile_names")
        val profileNames: List<String>? = null,

        @SerializedName(value="latest_profile_min")
        val latestProfileMin: ServerProfileMin? = null,

        val title: String? = null,
        val caption: String? = null
) {}
