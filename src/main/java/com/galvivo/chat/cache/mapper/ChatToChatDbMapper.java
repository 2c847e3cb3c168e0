/*
 * Converts a domain Chat into the ChatDb row model used by the cache layer. Scalar fields are
 * copied directly, while the last message, the image and the author and opponent profiles go
 * through three injected mappers. transform builds the whole ChatDb in a single positional
 * constructor call, so the argument order here must keep matching the ChatDb constructor.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.ChatDb;
import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ChatToChatDbMapper extends BaseDataMapper<Chat, ChatDb> {

    private final ChatMessageToChatMessageDbMapper chatMessageToChatMessageDbMapper;
    private final ImageToImageDbMapper imageToImageDbMapper;
    /**
     * The same profile mapper converts both the author profile and the opponent profile.
     */
    private final ProfileToProfileDbMapper profileToProfileDbMapper;

    @Inject
    public ChatToChatDbMapper(ChatMessageToChatMessageDbMapper chatMessageToChatMessageDbMapper,
                              ImageToImageDbMapper imageToImageDbMapper,
                              ProfileToProfileDbMapper profileToProfileDbMapper) {
        this.chatMessageToChatMessageDbMapper = chatMessageToChatMessageDbMapper;
        this.imageToImageDbMapper = imageToImageDbMapper;
        this.profileToProfileDbMapper = profileToProfileDbMapper;
    }

    @Override
    public ChatDb transform(Chat chat) {
        // chat must not be null: there is no check, so a null argument fails at the first accessor
        // call. Image conversion yields null for a chat without an image, because
        // ImageToImageDbMapper returns null for null input. The last argument is passed as null,
        // so that ChatDb field is never filled from a Chat here.
        return new ChatDb(
                chat.localId(),
                chat.id(),
                chat.type(),
                chat.circleId(),
                chat.hash(),
                chat.title(),
                chat.isPublic(),
                chat.notificationType(),
                chat.isBroadcast(),
                chat.messageCount(),
                chat.firstMessageId(),
                chat.lastMessageId(),
                chat.latestListMeaningMessageId(),
                chat.myProfileId(),
                chatMessageToChatMessageDbMapper.transform(chat.lastMessage()),
                chat.description(),
                imageToImageDbMapper.transform(chat.image()),
                chat.isTracking(),
                profileToProfileDbMapper.transform(chat.authorProfile()),
                chat.trackingProfileCount(),
                chat.createdAt(),
                chat.canWriteInBroadcast(),
                chat.isGeneral(),
                chat.editorListCount(),
                profileToProfileDbMapper.transform(chat.opponentProfile()),
                chat.hiddenInLatest(),
                chat.mutedTill(),
                chat.mutedForever(),
                null
        );
    }
}
