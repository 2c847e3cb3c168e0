/*
 * Copies nullable server settings into domain settings, passing the image, audio, socket and
 * WebRTC socket URLs, cache expiry value and default circle id by position, so their order must
 * match the Settings constructor; null input yields null.
 */
package com.galvivo.chat.cloud.mapper

import com.galvivo.chat.cloud.model.network.ServerSettings
import com.galvivo.chat.domain.model.Settings
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ServerSettingsToSettingsMapper @Inject constructor() :
    BaseDataMapper<ServerSettings?, Settings?>() {

    override fun transform(item: ServerSettings?): Settings? {
        return if (item != null) Settings(
            item.imageUrl,
            item.audioUrl,
            item.socketUrl,
            item.chatWebRtcSocketUrl,
            item.androidCacheExpiredSince,
            item.defaultCircleId
        )
        else null
    }
}
