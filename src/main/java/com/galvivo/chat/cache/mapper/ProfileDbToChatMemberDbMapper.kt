/*
 * Wraps a ProfileDb in a ChatMemberDb for the chat held in chatId.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.ChatMemberDb
import com.galvivo.chat.cache.model.ProfileDb
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ProfileDbToChatMemberDbMapper @Inject constructor() :
    BaseDataMapper<ProfileDb, ChatMemberDb>() {

    /**
     * Set it before transform: each new member takes its current value as channelId, or 0 if never
     * set.
     */
    var chatId: Long = 0

    override fun transform(item: ProfileDb): ChatMemberDb =
        ChatMemberDb().also {
            it.channelId = chatId
            it.profile = item
        }

}
