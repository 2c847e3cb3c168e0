/*
 * Translates the socket entity type into the domain EntityType one to one, keeping the same
 * constant name, UNKNOWN included.
 */
package com.galvivo.chat.cloud.mapper

import com.galvivo.chat.cloud.model.network.socket.ServerEntityType
import com.galvivo.chat.domain.model.EntityType
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

class ServerNotificationEntityTypeMapperToEntityType @Inject constructor() : BaseDataMapper<ServerEntityType, EntityType>() {
    override fun transform(serverEntityType: ServerEntityType): EntityType {
        // This when has no else, so the compiler requires a branch for every ServerEntityType
        // value.
        return when (serverEntityType) {
            ServerEntityType.CHAT_MESSAGE -> EntityType.CHAT_MESSAGE
            ServerEntityType.CHAT -> EntityType.CHAT
            ServerEntityType.PROFILE -> EntityType.PROFILE
            ServerEntityType.ROOM -> EntityType.ROOM
            ServerEntityType.TYPING_PROFILE -> EntityType.TYPING_PROFILE
            ServerEntityType.SETTINGS -> EntityType.SETTINGS
            ServerEntityType.UNKNOWN -> EntityType.UNKNOWN
        }
    }
}
