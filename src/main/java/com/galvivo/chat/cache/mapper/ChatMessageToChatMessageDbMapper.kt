package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.ChatMessageDb
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ChatMessageToChatMessageDbMapper @Inject constructor(
    val imageDbMapper: ImageToImageDbMapper,
    val profileToProfileDbMapper: ProfileToProfileDbMapper
) :
    BaseDataMapper<ChatMessage, ChatMessageDb>() {

    /**
     * A null message maps to null. modifiedAt is written to the version column and mediaItemId is
     * always stored as null. subtypeProfileIds [12, 7] is stored as "12,7";
     * ChatMessageDbToChatMessageMapper splits on the same separator, so both must change together.
     */
    override fun transform(item: ChatMessage?): ChatMessageDb? =
        if (item == null) null
        else ChatMessageDb(
            localId = item.localId(),
            id = item.id(),
            previousId = item.previousId(),
            chatId = item.chatId(),
            type = item.type(),
            systemMessageType = item.systemMessageType(),
            quotedMessageId = item.quotedMessageId(),
            createdAt = item.createdAt(),
            profileId = item.profileId(),
            deleted = item.deleted(),
            profileMin = profileToProfileDbMapper.transform(item.profileMin()),
            version = item.modifiedAt(),
            mediaId = item.mediaId(),
            mediaItemId = null,
            uid = item.uid(),
            isFavorite = item.isFavorite(),
            hash = item.hash(),
            text = item.textText(),
            geoLat = item.geoLat(),
            geoLon = item.geoLon(),
            geoAddress = item.geoAddress(),
            photoImage = imageDbMapper.transform(item.photoImage()),
            contactPhone = item.contactPhone(),
            contactGlobalProfile = profileToProfileDbMapper.transform(item.contactGlobalProfile()),
            contactFromContactBook = item.contactFromContactBook(),
            subtypeProfileIds = item.subtypeProfileIds()?.joinToString(separator = ",") { profileId -> profileId.toString() },
            subtypeProfileNames = item.subtypeProfileNames(),
            subtypeLatestProfile = profileToProfileDbMapper.transform(item.subtypeLatestProfile()),
            subtypeTitle = item.subtypeTitle(),
            subtypeCaption = item.subtypeCaption(),
            status = item.status()
        )
}
