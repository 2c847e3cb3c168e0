/*
 * Sends chat requests to a remote ChatService and turns each server reply into a domain Chat
 * through ServerChatToChatMapper. All calls except getDialogWithBot tag the request with the
 * CHAT_TYPE mode string, either as a direct argument or as a mode entry in a parameter map.
 * Single-chat replies are read from the first element of the returned pair, while getLatest
 * unwraps a data list. joinChat, leaveChat, syncChat, editNotificationSettings, getDialog and
 * getDialogWithBot subscribe on the io scheduler; the other calls leave scheduling to the caller.
 */
package com.galvivo.chat.cloud.datastore.impl

import com.galvivo.chat.cloud.datastore.IChatCloudDataStore
import com.galvivo.chat.cloud.mapper.ServerChatToChatMapper
import com.galvivo.chat.cloud.model.internal.ChatTypeCloud
import com.galvivo.chat.cloud.service.ChatService
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.model.internal.NotificationType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChatCloudDataStore(
    val chatService: ChatService,
    val serverChatToChatMapper: ServerChatToChatMapper
) : IChatCloudDataStore {
    private companion object {
        /**
         * Mode value sent with every request in this class apart from the bot dialog, under
         * PARAM_MODE in maps or as the mode argument of latest and syncChat.
         */
        const val CHAT_TYPE: String = "ChatNew2"

        const val PARAM_ID = "id"
        private const val PARAM_NAME = "title"
        private const val PARAM_DESCRIPTION = "description"
        private const val PARAM_BROADCAST = "is_broadcast"
        private const val PARAM_ROOM_ID = "circle_id"
        private const val PARAM_PUBLIC = "is_public"
        const val PARAM_NOTIFICATION_TYPE = "notification_activity"
        const val PARAM_PROFILE_IDS = "invite_profile_ids"
        const val PARAM_MODE = "mode"
        const val PARAM_OPPONENT_PROFILE_ID = "opponent_profile_id"
    }

    /**
     * DIALOG and POST map to their cloud counterparts, while a null or any other type maps to ALL.
     * A non-null from supplies its lastMessageId as the paging argument, and a null from passes
     * null.
     */
    override fun getLatest(limit: Int?, from: Chat?, type: ChatType?): Single<List<Chat>> =
        chatService.latest(
            limit,
            when (type) {
                ChatType.DIALOG -> ChatTypeCloud.DIALOG
                ChatType.POST -> ChatTypeCloud.POST
                else -> ChatTypeCloud.ALL
            }.value,
            CHAT_TYPE,
            from?.lastMessageId()
        )
            .map { it.data }
            .map { serverDialogs -> serverChatToChatMapper.transformList(serverDialogs) }

    override fun syncChat(id: Long): Single<Chat> {
        // Unlike the calls below, syncChat passes the id and mode as separate arguments rather
        // than in a map.
        return chatService.syncChat(id, CHAT_TYPE)
            .map { serverChatToChatMapper.transform(it.first) }
            .subscribeOn(Schedulers.io())
    }

    override fun joinChat(id: Long): Single<Chat> {
        // The id is sent as a string, so the map holds only strings.
        return chatService.join(
            mapOf(
                PARAM_ID to id.toString(),
                PARAM_MODE to CHAT_TYPE
            )
        )
            .map { serverChatToChatMapper.transform(it.first) }
            .subscribeOn(Schedulers.io())
    }

    override fun leaveChat(id: Long): Single<Chat> {
        // Mirrors joinChat, with the same id and mode entries sent to the leave endpoint.
        return chatService.leave(
            mapOf(
                PARAM_ID to id.toString(),
                PARAM_MODE to CHAT_TYPE
            )
        )
            .map { serverChatToChatMapper.transform(it.first) }
            .subscribeOn(Schedulers.io())
    }

    override fun editNotificationSettings(chatId: Long, notificationType: NotificationType): Single<Chat> {
        // The request carries notificationType.value, not the enum itself.
        return chatService.editNotificationSettings(
            mapOf(
                PARAM_ID to chatId.toString(),
                PARAM_NOTIFICATION_TYPE to notificationType.value,
                PARAM_MODE to CHAT_TYPE
            )
        ).map { it.first }
            .map { serverChatToChatMapper.transform(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun getDialog(opponentProfileId: Long): Single<Chat> {
        // The opponent's profile id identifies the dialog, so no chat id is sent.
        return chatService.getDialog(
            mapOf(
                PARAM_OPPONENT_PROFILE_ID to opponentProfileId.toString(),
                PARAM_MODE to CHAT_TYPE
            )
        ).map { it.first }
            .map { serverChatToChatMapper.transform(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun getDialogWithBot(): Single<Chat> {
        // The bot dialog request sends an empty map, so no mode entry is included here.
        return chatService.getBotDialog(emptyMap())
            .map { it.first }
            .map { serverChatToChatMapper.transform(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun editPost(
        chatId: Long,
        name: String,
        description: String,
        isBroadcast: Boolean,
        profileIds: List<Long>
    ): Single<Chat> {
        // The map mixes value types: a Long id, Strings, a Boolean and a List of profile ids.
        // Unlike the map-based calls above, this one is not moved to the io scheduler.
        return chatService.editChat(
            mapOf(
                PARAM_ID to chatId,
                PARAM_NAME to name,
                PARAM_DESCRIPTION to description,
                PARAM_BROADCAST to isBroadcast,
                PARAM_PROFILE_IDS to profileIds,
                PARAM_MODE to CHAT_TYPE
            )
        ).map { serverChatToChatMapper.transform(it.first) }
    }

    override fun createPost(
        roomId: Long,
        name: String,
        description: String,
        isPublic: Boolean,
        isBroadcast: Boolean,
        profileIds: List<Long>
    ): Single<Chat> {

        // The room id goes under the circle_id key. As in editPost, the values are not converted
        // to strings.
        return chatService.createChat(
            mapOf(
                PARAM_ROOM_ID to roomId,
                PARAM_NAME to name,
                PARAM_DESCRIPTION to description,
                PARAM_BROADCAST to isBroadcast,
                PARAM_PUBLIC to isPublic,
                PARAM_PROFILE_IDS to profileIds,
                PARAM_MODE to CHAT_TYPE
            )
        ).map { serverChatToChatMapper.transform(it.first) }
    }

    override fun editDialogMuteSettings(profileId: Long?, profileMute: ProfileMute): Single<Chat> {
        // Keys here come from ChatService's own constants rather than this class's, and the map is
        // filled step by step so that the profile entry can be optional.
        val params = hashMapOf<String, String>()
        // A null profileId is left out of the request.
        profileId?.let { params[ChatService.PARAM_PROFILE_ID] = it.toString() }
        params[ChatService.PARAM_MUTE] = profileMute.value
        params[ChatService.PARAM_MODE] = CHAT_TYPE

        return chatService.dialogMute(params).map { serverChatToChatMapper.transform(it.first) }
    }
}
