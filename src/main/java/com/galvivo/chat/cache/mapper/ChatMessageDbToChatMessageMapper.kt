/*
 * Rebuilds a domain ChatMessage from its ChatMessageDb row. Scalar fields are copied into the
 * builder. Nested profiles and the photo image go through the two injected mappers. The stored
 * comma-joined id string is parsed back into a list of longs.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.ChatMessageDb
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ChatMessageDbToChatMessageMapper @Inject constructor(
    val imageDbMapper: ImageDbToImageMapper,
    val profileToProfileDbMapper: ProfileDbToProfileMapper
) :
    BaseDataMapper<ChatMessageDb, ChatMessage>() {

    /**
     * A null row maps to null. profileMin, subtypeLatestProfile and contactGlobalProfile go
     * through profileToProfileDbMapper, and photoImage goes through imageDbMapper.
     * subtypeProfileIds "12,7" becomes [12, 7]. An empty string or a trailing comma yields no
     * extra ids, because empty pieces are filtered out first. Any non-numeric piece makes toLong
     * throw NumberFormatException. The stored text column feeds textText.
     */
    override fun transform(item: ChatMessageDb?): ChatMessage? =
        if (item == null) null
        else
            ChatMessage.builder()
                .localId(item.localId)
                .id(item.id)
                .profileId(item.profileId)
                .previousId(item.previousId)
                .chatId(item.chatId)
                .type(item.type)
                .createdAt(item.createdAt)
                .modifiedAt(item.modifiedAt)
                .deleted(item.deleted)
                .profileMin(profileToProfileDbMapper.transform(item.profileMin))
                .uid(item.uid)
                .hash(item.hash)
                .isFavorite(item.isFavorite)
                .subtypeProfileIds(item.subtypeProfileIds?.split(",")?.filter { it.isNotEmpty() }?.map { it.toLong() })
                .subtypeProfileNames(item.subtypeProfileNames)
                .systemMessageType(item.systemMessageType)
                .quotedMessageId(item.quotedMessageId)
                .mediaId(item.mediaId)
                .subtypeLatestProfile(profileToProfileDbMapper.transform(item.subtypeLatestProfile))
                .subtypeCaption(item.subtypeCaption)
                .subtypeTitle(item.subtypeTitle)
                .textText(item.text)
                .geoLat(item.geoLat)
                .geoLon(item.geoLon)
                .geoAddress(item.geoAddress)
                .photoImage(imageDbMapper.transform(item.photoImage))
                .contactPhone(item.contactPhone)
                .contactGlobalProfile(profileToProfileDbMapper.transform(item.contactGlobalProfile))
                .contactFromContactBook(item.contactFromContactBook)
                .status(item.status)
                .build()
}
