/*
 * Wraps a ProfileDb in a ChatInvitationItemDb linked to the chat held in channelId. A null profile
 * maps to null.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.ChatInvitationItemDb
import com.galvivo.chat.cache.model.ProfileDb
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ProfileDbToChatInvitationItemDbMapper @Inject constructor() :
    BaseDataMapper<ProfileDb, ChatInvitationItemDb>() {

    /**
     * Read on each transform, so callers set it before mapping. It stays 0 if never set.
     */
    var channelId: Long = 0

    override fun transform(item: ProfileDb?): ChatInvitationItemDb? =
        item?.let {
            ChatInvitationItemDb().also {
                it.chatId = channelId
                it.profile = item
            }
        }
}
