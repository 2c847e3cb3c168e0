/*
 * Builds a domain Profile from a chat-member list entry, and a null entry maps to null. The nested
 * profileMin goes through transformMin, then role, mention and dialogPrivacy are added through the
 * builder.
 */
package com.galvivo.chat.cloud.mapper

import com.galvivo.chat.cloud.model.network.ServerChatMemberListProfile
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ServerChatMemberListProfileToProfileMapper @Inject constructor(
    private val profileMapper: ServerProfileToProfileMapper
) : BaseDataMapper<ServerChatMemberListProfile, Profile>() {

    override fun transform(item: ServerChatMemberListProfile?): Profile? {
        return item?.let {
            val profileMin = profileMapper.transformMin(it.profileMin)
            Profile.builder(profileMin)
                .role(it.role)
                .mention(it.mention)
                .dialogPrivacy(it.dialogPrivacy)
                .build()
        }
    }

}
