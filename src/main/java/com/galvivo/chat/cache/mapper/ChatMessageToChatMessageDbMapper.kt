/*
 * Flattens a domain ChatMessage into a ChatMessageDb row for the cache. Nested profiles and the
 * photo image go through the two injected mappers, and the list of subtype profile ids becomes one
 * comma-joined string.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.ChatMessageDb
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

/**
 * profileMin, contactGlobalProfile and subtypeLatestProfile each go through
 * profileToProfileDbMapper, and photoImage goes through imageDbMapper. An empty subtypeProfileIds
 * list is joined to an empty string. The reading mapper's isNotEmpty filter turns that back into
 * an empty list, while a null list stays null.
 */
class ChatMessageToChatMessageDbMapper @Inject constructor(
    val imageDbMapper: ImageToImageDbMapper,
    val profileToProfileDbMapper: ProfileToProfileDbMapper
) :
    BaseDataMapper<ChatMessage, ChatMessageDb>() {

    /**
     * A null message maps to null. The arguments are positional, in the order of the ChatMessageDb
     * constructor; mediaItem is always null. subtypeProfileIds [12, 7] is stored as "12,7";
     * ChatMessageDbToChatMessageMapper splits on the same separator, so both must change together.
     */
    override fun transform(item: ChatMessage?): ChatMessageDb? =
        if (item == null) null
        else ChatMessageDb(
            item.localId(),
            item.id(),
            item.previousId(),
            item.chatId(),
            item.type(),
            item.systemMessageType(),
            item.quotedMessageId(),
            item.createdAt(),
            item.profileId(),
            item.deleted(),
            profileToProfileDbMapper.transform(item.profileMin()),
            item.modifiedAt(),
            item.mediaId(),
            null,
            item.uid(),
            item.isFavorite(),
            item.hash(),
            item.textText(),
            item.geoLat(),
            item.geoLon(),
            item.geoAddress(),
            imageDbMapper.transform(item.photoImage()),
            item.contactPhone(),
            profileToProfileDbMapper.transform(item.contactGlobalProfile()),
            item.contactFromContactBook(),
            item.subtypeProfileIds()?.joinToString(separator = ",") { profileId -> profileId.toString() },
            item.subtypeProfileNames(),
            profileToProfileDbMapper.transform(item.subtypeLatestProfile()),
            item.subtypeTitle(),
            item.subtypeCaption(),
            item.status()
        )
}
