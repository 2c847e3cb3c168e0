/*
 * Converts a nullable server typing record into a domain TypingProfile, copying only profileId and
 * chatId; a null record gives null rather than an exception, so callers must handle a null result.
 */
package com.galvivo.chat.cloud.mapper

import com.galvivo.chat.cloud.model.network.ServerTypingProfile
import com.galvivo.chat.domain.model.TypingProfile
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ServerTypingProfileToTypingProfileMapper @Inject constructor() :
    BaseDataMapper<ServerTypingProfile?, TypingProfile?>() {

    override fun transform(item: ServerTypingProfile?): TypingProfile? {

        return if (item != null)
            TypingProfile(
                profileId = item.profileId,
                chatId = item.chatId
            )
        else
            null
    }

}
