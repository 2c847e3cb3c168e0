/*
 * Declares the remote chat operations, each returning a Single that emits the resulting Chat or
 * chat list.
 */
package com.galvivo.chat.cloud.datastore

import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.model.internal.NotificationType

import io.reactivex.Single

interface IChatCloudDataStore {
    /**
     * from defaults to null but type has no default, so callers skipping from must pass type by
     * name; limit and type still accept null.
     */
    fun getLatest(limit: Int?, from: Chat? = null, type: ChatType?): Single<List<Chat>>
    fun syncChat(id: Long): Single<Chat>
    fun getDialog(opponentProfileId: Long): Single<Chat>
    fun getDialogWithBot(): Single<Chat>
    fun joinChat(id: Long): Single<Chat>
    fun leaveChat(id: Long): Single<Chat>
    fun createPost(roomId: Long,
                   name: String,
                   description: String,
                   isPublic: Boolean,
                   isBroadcast: Boolean,
                   profileIds: List<Long>): Single<Chat>
    /**
     * Takes chatId rather than roomId and has no isPublic flag, so those values are not passed
     * when editing.
     */
    fun editPost(chatId: Long,
                 name: String,
                 description: String,
                 isBroadcast: Boolean,
                 profileIds: List<Long>): Single<Chat>
    fun editNotificationSettings(chatId: Long, notificationType: NotificationType): Single<Chat>
    fun editDialogMuteSettings(profileId: Long?, profileMute: ProfileMute): Single<Chat>
}
