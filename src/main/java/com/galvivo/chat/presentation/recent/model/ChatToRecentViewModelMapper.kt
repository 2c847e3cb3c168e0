/*
 * Maps a domain Chat onto a RecentViewModel for the recent chats list. It reads the last message
 * and opponent fields null-safely and takes unread counts from a LongSparseArray keyed by chat id.
 * The last message time is formatted relative to now in zoneId. Because now is fixed when the
 * mapper is built, the labels refer to that moment and not to the time transform runs.
 */
package com.galvivo.chat.presentation.recent.model

import android.support.v4.util.LongSparseArray

import com.galvivo.chat.R
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.utils.isToday
import com.galvivo.chat.domain.utils.isYesterday
import com.galvivo.chat.domain.utils.toZonedDateTime
import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils

import java.util.Locale

import kotlin.jvm.JvmField

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * badges is a var, so its counts can be replaced without building a new mapper.
 */
class ChatToRecentViewModelMapper(
        var badges: LongSparseArray<Int>,
        val now: LocalDateTime,
        val zoneId: ZoneId = ZoneId.systemDefault()
) {

    /**
     * Builds the view model field by field and falls back to empty or default values where the
     * chat lacks data.
     */
    fun transform(item: Chat, androidContextUtils: IBaseViewAndroidContextUtils): RecentViewModel {
        val id: Long? = item.id()
        val title = item.title()
        val type: ChatType = item.type()
        // An empty string when there is no last message or it has no creation time.
        val lastMessageCreatedDate = item.lastMessage()?.createdAt()
                ?.let {
                    getLastMessageCreatedDate(it,
                            androidContextUtils,
                            now)
                }
                ?: ""
        val lastMessageProfileId: Long? = item.lastMessage()?.profileId()
        // A chat with no last message is reported as SENDING.
        val lastMessageStatus: ChatMessageStatus = item.lastMessage()?.status() ?: ChatMessageStatus.SENDING
        val lastMessageType: ChatMessageType? = item.lastMessage()?.type()
        val lastMessageText: String? = item.lastMessage()?.textText()
        val lastMessageMutedForEver: Boolean? = item.mutedForever()
        val lastMessageMutedTill : LocalDateTime? = item.mutedTill()

        val opponentProfileId: Long? = item.opponentProfile()?.id()
        val opponentAvatarName: String? = item.opponentProfile()?.visibleName()
        val opponentAvatarImagePrefix: String? = item.opponentProfile()?.avatarImage()?.name()
        // A null id or a missing key gives 0: with badges {42→3}, chat 42 gets 3 and chat 7 gets
        // 0.
        val pendingMessagesCount: Int = item.id()?.let { badges.get(it, 0) } ?: 0

        // The third constructor argument is left at its default value.
        return RecentViewModel(
                id,
                type,
                title = title,
                lastMessageCreatedAt = lastMessageCreatedDate,
                lastMessageProfileId = lastMessageProfileId,
                lastMessageStatus = lastMessageStatus,
                lastMessageType = lastMessageType,
                lastMessageText = lastMessageText,
                badgeCount = pendingMessagesCount,
                opponentProfileId = opponentProfileId,
                opponentProfileName = opponentAvatarName,
                opponentProfileAvatar = opponentAvatarImagePrefix,
                mutedForever = lastMessageMutedForEver,
                mutedTill = lastMessageMutedTill
        )

    }

    /**
     * Transforms last message date to readable string depending on current date.
     */
    private fun getLastMessageCreatedDate(
            lastMessageCreatedAt: LocalDateTime,
            androidContextUtils: IBaseViewAndroidContextUtils,
            now: LocalDateTime
    ): String =
            when {
                // isToday is checked first, so a message from earlier today shows its time, e.g.
                // "09:05", and never the yesterday label.
                lastMessageCreatedAt.isToday(now, zoneId) -> lastMessageCreatedAt.toZonedDateTime(zoneId).format(TIME_FORMATTER)
                // Reached only when the message is not from today, and uses a localized string
                // instead of a time.
                lastMessageCreatedAt.isYesterday(now, zoneId) -> androidContextUtils.getString(R.string.dialogs_list_item_last_message_yesterday)
                else -> lastMessageCreatedAt.toZonedDateTime(zoneId)
                        .format(DATE_FORMATTER)
                        .toLowerCase()
                        .replace(".", "")
            }

    /**
     * The formatters are built once and shared; DATE_FORMATTER fixes the default locale when this
     * object is initialized, so later locale changes do not affect it.
     */
    private companion object {
        @JvmField
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        @JvmField
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
    }
}
