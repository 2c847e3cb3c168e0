/*
 * Holds an optional entity id and circle id, read from the keys entity_id and circle_id; either
 * may be null.
 */
package com.galvivo.chat.cloud.model.network

import com.google.gson.annotations.SerializedName

data class ServerMetaParams(
        @SerializedName("entity_id")
        val entityId: Long? = null,

        @SerializedName("circle_id")
        val circleId: Long? = null
        )
