/*
 * Groups base URLs for images, audio and both sockets, a cache expiry value and an optional circle
 * id.
 */
package com.galvivo.chat.domain.model

data class Settings(
        val imageUrl: String,
        val audioUrl: String,
        val socketUrl: String,
        val webRtcSocketUrl: String,
        val cacheExpiredSince: Long,
        val defaultCircleId: Long?
)
