/*
 * Converts a cached ChatDb row into a domain Chat. Scalar fields are copied one to one, while the
 * nested last message, image, author profile and opponent profile go through injected mappers. The
 * same profile mapper serves both the author and the opponent.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.ChatDb;
import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ChatDbToChatMapper extends BaseDataMapper<ChatDb, Chat> {

    /**
     * Sub-mappers for nested values. How each handles a null nested value is decided inside that
     * mapper, not here.
     */
    private final ChatMessageDbToChatMessageMapper chatMessageDbToChatMessageMapper;
    private final ImageDbToImageMapper imageDbToImageMapper;
    private final ProfileDbToProfileMapper profileDbToProfileMapper;

    @Inject
    public ChatDbToChatMapper(ChatMessageDbToChatMessageMapper chatMessageDbToChatMessageMapper,
                              ImageDbToImageMapper imageDbToImageMapper,
                              ProfileDbToProfileMapper profileDbToProfileMapper) {
        this.chatMessageDbToChatMessageMapper = chatMessageDbToChatMessageMapper;
        this.imageDbToImageMapper = imageDbToImageMapper;
        this.profileDbToProfileMapper = profileDbToProfileMapper;
    }

    /**
     * The item must be non-null, because its fields are read directly. Each call returns a new
     * Chat built from scratch.
     */
    @Override
    public Chat transform(ChatDb item) {
        // fullEntity is set to true for every converted row, whatever the row contains, so a Chat
        // read from the cache always reports itself as complete.
        return Chat.builder()
                .type(item.type)
                .localId(item.localId)
                .id(item.id)
                .circleId(item.circleId)
                .hash(item.hash)
                .title(item.title)
                .messageCount(item.messageCount)
                .firstMessageId(item.firstMessageId)
                .lastMessageId(item.lastMessageId)
                .latestListMeaningMessageId(item.latestListMeaningMessageId)
                .myProfileId(item.myProfileId)
                .lastMessage(chatMessageDbToChatMessageMapper.transform(item.lastMessage))
                .description(item.description)
                .image(imageDbToImageMapper.transform(item.image))
                .isPublic(item.isPublic)
                .isTracking(item.isTracking)
                .isBroadcast(item.isBroadcast)
                .notificationType(item.notificationType)
                .authorProfile(profileDbToProfileMapper.transform(item.authorProfile))
                .trackingProfileCount(item.trackingProfileCount)
                .createdAt(item.createdAt)
                .canWriteInBroadcast(item.canWriteInBroadcast)
                .isGeneral(item.isGeneral)
                .editorListCount(item.editorListCount)
                .opponentProfile(profileDbToProfileMapper.transform(item.opponentProfile))
                .hiddenInLatest(item.hiddenInLatest)
                .mutedTill(item.mutedTill)
                .mutedForever(item.mutedForever)
                .fullEntity(true)
                .build();
    }
}
