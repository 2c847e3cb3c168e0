/*
 * Records a user's last activity time together with a hash, as mutable nullable properties that
 * Gson fills from JSON keys.
 */
package com.galvivo.chat.cloud.model.network

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/**
 * This is not a data class, so instances compare by reference.
 */
class ServerUserActivity {
    @SerializedName("hash")
    var hash: String? = null
    @SerializedName("last_activity")
    var lastActivity: LocalDateTime? = null
    @SerializedName("user_id")
    var userId: Long? = null
}
