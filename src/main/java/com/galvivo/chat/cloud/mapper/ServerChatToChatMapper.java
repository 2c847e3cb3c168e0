/*
 * Converts network chat payloads into domain Chat objects at two depths. transform builds a full
 * chat from ServerChat, using the three injected mappers for the last message, the image and the
 * author and opponent profiles. transformChatMini builds a reduced chat from ServerChatMini and
 * marks it with fullEntity false. Both paths share getChatType, which turns the server's type
 * string into a ChatType and rejects a missing one. A null input to either transform method
 * returns null rather than throwing.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerChat;
import com.galvivo.chat.cloud.model.network.ServerChatMini;
import com.galvivo.chat.cloud.model.network.ServerChatMiniParamsPost;
import com.galvivo.chat.cloud.model.network.ServerChatParams;
import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.model.internal.ChatType;
import com.galvivo.chat.domain.model.internal.NotificationType;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ServerChatToChatMapper extends BaseDataMapper<ServerChat, Chat> {

    /**
     * Server type strings that getChatType compares exactly and case-sensitively: "post" maps to
     * ChatType.POST and "dialog" to ChatType.DIALOG.
     */
    private static final String CHAT_TYPE_POST = "post";
    private static final String CHAT_TYPE_DIALOG = "dialog";

    /**
     * Delegate mappers used only by transform; transformChatMini copies plain values and needs
     * none of them.
     */
    private final ServerProfileToProfileMapper serverProfileToProfileMapper;
    private final ServerImageToImageMapper serverImageToImageMapper;
    private final ServerChatMessageToChatMessageMapper serverChatMessageToChatMessageMapper;

    @Inject
    public ServerChatToChatMapper(ServerProfileToProfileMapper serverProfileToProfileMapper,
                                  ServerImageToImageMapper serverImageToImageMapper,
                                  ServerChatMessageToChatMessageMapper serverChatMessageToChatMessageMapper
    ) {
        this.serverProfileToProfileMapper = serverProfileToProfileMapper;
        this.serverImageToImageMapper = serverImageToImageMapper;
        this.serverChatMessageToChatMessageMapper = serverChatMessageToChatMessageMapper;
    }

    @Override
    public Chat transform(ServerChat item) {
        if (item == null) {
            return null;
        }

        // Top-level fields are copied whether or not params exist. fullEntity is true so that
        // consumers can tell this object apart from a partial chat built by transformChatMini. The
        // embedded last message is passed to the message mapper as is, and a null message is left
        // to that mapper to handle.
        Chat.Builder chatFullBuilder = Chat.builder()
                .id(item.getId())
                .type(getChatType(item.getType()))
                .circleId(item.getCircleId())
                .hash(item.getHash())
                .messageCount(item.getMessageCount())
                .firstMessageId(item.getFirstMessageId())
                .lastMessageId(item.getLastMessageId())
                .latestListMeaningMessageId(item.getLatestListMeaningMessageId())
                .lastMessage(serverChatMessageToChatMessageMapper.transform(item.getLastMessage()))
                .myProfileId(item.getMyProfileId())
                .fullEntity(true);

        // Params hold the descriptive fields. When params are absent, every field in the block
        // below is never set and keeps whatever default Chat.Builder gives it.
        ServerChatParams params = item.getParams();

        if (params != null) {
            // Author and opponent both go through transformMin, the compact profile conversion.
            // The notification activity value is resolved through NotificationType.fromValue.
            chatFullBuilder.title(params.getTitle())
                    .isPublic(params.getPublic())
                    .notificationType(NotificationType.fromValue(params.getNotificationActivity()))
                    .isBroadcast(params.getBroadcast())
                    .description(params.getDescription())
                    .image(serverImageToImageMapper.transform(params.getImage()))
                    .isTracking(params.getTracking())
                    .authorProfile(serverProfileToProfileMapper.transformMin(params.getAuthorProfileMin()))
                    .trackingProfileCount(params.getTrackingProfileCount())
                    .createdAt(params.getCreatedAt())
                    .canWriteInBroadcast(params.getCanWriteInBroadcast())
                    .isGeneral(params.getGeneral())
                    .editorListCount(params.getEditorListCount())
                    .opponentProfile(serverProfileToProfileMapper.transformMin(params.getOpponentProfileMin()))
                    .hiddenInLatest(params.getHiddenInLatest())
                    .mutedTill(params.getMutedTill())
                    .mutedForever(params.getMutedForever());
        }

        return chatFullBuilder.build();
    }

    public Chat transformChatMini(ServerChatMini item) {
        if (item == null) {
            return null;
        }

        // Only the id, type, circle and hash are copied. fullEntity false marks the chat as
        // partial, so message ids, counts and the last message stay unset.
        Chat.Builder builder = Chat.builder()
                .id(item.getId())
                .type(getChatType(item.getType()))
                .circleId(item.getCircleId())
                .hash(item.getHash())
                .fullEntity(false);

        // Mini params expose only the title, public flag, notification activity and broadcast
        // flag, so these four fields are the only extra ones a partial chat can have.
        ServerChatMiniParamsPost params = item.getParams();

        if (params != null) {
            builder.title(params.getTitle())
                    .isPublic(params.isPublic())
                    .notificationType(NotificationType.fromValue(params.getNotificationActivity()))
                    .isBroadcast(params.isBroadcast());
        }

        return builder.build();
    }

    /**
     * A null type throws IllegalArgumentException, which aborts the whole transform call. An
     * unrecognised value such as "channel" fails both comparisons and returns null, so the chat is
     * built with a null type.
     */
    ChatType getChatType(String serverChatType) {
        if (serverChatType == null) {
            throw new IllegalArgumentException("chat type must be defined");
        }

        return serverChatType.equals(CHAT_TYPE_POST) ? ChatType.POST : serverChatType.equals(CHAT_TYPE_DIALOG) ? ChatType.DIALOG : null;
    }
}
