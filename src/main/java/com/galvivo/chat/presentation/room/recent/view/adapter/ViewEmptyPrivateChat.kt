/*
 * A Chat that carries no data and stands for an empty private chat in the recent list adapter.
 * Almost every accessor returns null. Non-nullable accessors return fixed values instead. Equality
 * depends only on type, so any two instances compare equal.
 */
package com.galvivo.chat.presentation.room.recent.view.adapter

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.model.internal.NotificationType
import org.threeten.bp.LocalDateTime

/**
 * Empty private chat object
 */
class ViewEmptyPrivateChat : Chat() {
    /**
     * There is no local identity, so localId returns null like the other nullable accessors.
     */
    override fun localId(): UUIDJ8? = null

    override fun type(): ChatType {
        TODO("not implemented")
    }

    override fun circleId(): Long? = null

    override fun title(): String? = null

    override fun notificationType(): NotificationType? = null

    override fun isBroadcast(): Boolean? = null

    override fun messageCount(): Int? = null

    override fun firstMessageId(): Long? = null

    override fun lastMessageId(): Long? = null

    override fun latestListMeaningMessageId(): Long? = null

    override fun myProfileId(): Long? = null

    override fun lastMessage(): ChatMessage? = null

    override fun description(): String? = null

    override fun image(): Image? = null

    override fun authorProfile(): Profile? = null

    override fun trackingProfileCount(): Int? = null

    override fun createdAt(): LocalDateTime? = null

    override fun canWriteInBroadcast(): Boolean? = null

    override fun isGeneral(): Boolean? = null

    override fun editorListCount(): Int? = null

    override fun opponentProfile(): Profile? = null

    override fun hiddenInLatest(): Boolean? = null

    override fun mutedTill(): LocalDateTime? = null

    override fun mutedForever(): Boolean? = null

    /**
     * This is the only Boolean accessor here that is non-nullable, so it reports false rather than
     * null.
     */
    override fun fullEntity(): Boolean = false

    override fun hash(): String = ""

    /**
     * id cannot be null, so every instance reports the same fixed 0.
     */
    override fun id(): Long = 0

    override fun isPublic(): Boolean? = null

    override fun isTracking(): Boolean? = null

    /**
     * No fields are printed because the object holds none.
     */
    override fun toString(): String {
        return "ViewEmptyPrivateChat()"
    }

    /**
     * Any ViewEmptyPrivateChat equals any other, whichever instance it is.
     */
    override fun equals(other: Any?): Boolean {
        return other is ViewEmptyPrivateChat
    }
}
