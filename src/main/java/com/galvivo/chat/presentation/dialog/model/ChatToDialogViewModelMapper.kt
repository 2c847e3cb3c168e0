/*
 * Maps a Chat domain object to a DialogViewModel for one row of the dialogs list. It reads the
 * last message, opponent profile and mute fields through null-safe calls. The unread badge count
 * is looked up by chat id in the badges array. The last-message time is formatted relative to a
 * fixed `now` in the given zone.
 */
package com.galvivo.chat.presentation.dialog.model

import android.support.v4.util.LongSparseArray
import com.galvivo.chat.R
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.utils.isToday
import com.galvivo.chat.domain.utils.isYesterday
import com.galvivo.chat.domain.utils.toZonedDateTime
import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * `badges` is a var, so callers can replace it between calls, and transform reads whichever array
 * it holds at that moment. `now` is fixed when the mapper is built, so "today" and "yesterday" are
 * judged against that moment until a new mapper is made.
 */
class ChatToDialogViewModelMapper(
        var badges: LongSparseArray<Int>,
        val now: LocalDateTime,
        val zoneId: ZoneId = ZoneId.systemDefault()
) {

    fun transform(item: Chat, androidContextUtils: IBaseViewAndroidContextUtils): DialogViewModel {
        val id = item.id()
        val title = item.title()
        val lastMessage = item.lastMessage()
        // If there is no last message, or it has no createdAt, the date text is the empty string.
        val lastMessageCreatedAt = lastMessage?.createdAt()?.let {
            getLastMessageCreatedDate(it, androidContextUtils, now)
        } ?: ""
        val lastMessageProfileId = lastMessage?.profileId()
        // Without a last message, the status falls back to SENDING, which matches the
        // DialogViewModel default.
        val lastMessageStatus = lastMessage?.status() ?: ChatMessageStatus.SENDING
        val lastMessageType = lastMessage?.type()
        val lastMessageText = lastMessage?.textText()
        val mutedForever = item.mutedForever()
        val mutedTill = item.mutedTill()
        val opponentProfile = item.opponentProfile()
        val opponentProfileId = opponentProfile?.id()
        val opponentProfileName = opponentProfile?.visibleName()
        val opponentProfileAvatar = opponentProfile?.avatarImage()?.name()
        // A null id gives 0, and an id with no entry in the sparse array also gives 0 through the
        // default passed to get.
        val badgeCount = id?.let {
            badges.get(it, 0)
        } ?: 0

        // Every chat mapped here has isEmpty set to false.
        return DialogViewModel(
                id = id,
                title = title,
                lastMessageCreatedAt = lastMessageCreatedAt,
                lastMessageProfileId = lastMessageProfileId,
                lastMessageStatus = lastMessageStatus,
                lastMessageType = lastMessageType,
                lastMessageText = lastMessageText,
                badgeCount = badgeCount,
                opponentProfileId = opponentProfileId,
                opponentProfileName = opponentProfileName,
                opponentProfileAvatar = opponentProfileAvatar,
                mutedForever = mutedForever,
                mutedTill = mutedTill,
                isEmpty = false
        )
    }

    private fun getLastMessageCreatedDate(
            lastMessageCreatedAt: LocalDateTime,
            androidContextUtils: IBaseViewAndroidContextUtils,
            now: LocalDateTime
    ): String {
        // Today is checked before yesterday. A message from today becomes a time such as "14:05",
        // and one from yesterday becomes the localized string. Anything older becomes "d MMM",
        // lowercased with dots stripped, so "3 Mar" becomes "3 mar".
        return when {
            lastMessageCreatedAt.isToday(now, zoneId) ->
                lastMessageCreatedAt.toZonedDateTime(zoneId).format(TIME_FORMATTER)

            lastMessageCreatedAt.isYesterday(now, zoneId) ->
                androidContextUtils.getString(R.string.dialogs_list_item_last_message_yesterday)

            else -> lastMessageCreatedAt.toZonedDateTime(zoneId)
                    .format(DATE_FORMATTER)
                    .toLowerCase()
                    .replace(".", "")
        }
    }

    private companion object {
        @JvmField
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        @JvmField
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
    }
}
