/*
 * Describes one server push as Gson reads it from JSON, with each snake_case key bound to a Kotlin
 * property through SerializedName.
 */
package com.galvivo.chat.cloud.model.network

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/**
 * The notification_uid key fills uid, while unique_id and push_id stay as two separate strings.
 */
data class ServerPush(
    @SerializedName("type")
    val type: PushType,
    @SerializedName("meta_params")
    val metaParams: ServerMetaParams,
    @SerializedName("push_params")
    val pushParams: ServerPushParams,
    @SerializedName("push_id")
    val pushId: String,
    @SerializedName("notification_uid")
    val uid: Long,
    @SerializedName("unique_id")
    val uniqueId: String,
    @SerializedName("created_at")
    val createdAt: LocalDateTime
)
