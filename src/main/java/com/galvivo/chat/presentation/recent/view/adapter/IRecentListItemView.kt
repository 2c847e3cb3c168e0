/*
 * Defines what a single row can be told to display: date, title and last-message text, an image
 * avatar from a Uri or a text one from a name and id, several icons, and muting of the unread
 * badge inherited from IBadgeDisplayer.
 */
package com.galvivo.chat.presentation.recent.view.adapter

import android.net.Uri
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.presentation.main.view.IBadgeDisplayer

interface IRecentListItemView: IBadgeDisplayer {

    fun setCreated(formattedDate: String)

    fun showAvatar(uri: Uri)

    fun showTextAvatar(visibleName: String, id: Long)

    fun setTitle(visibleName: String)

    fun setLastMessageText(text: String)

    fun triggerYouText(visibility: Int)

    fun triggerSentStatusIcon(visibility: Int)

    fun triggerMessageTypeIcon(visibility: Int)

    fun setMessageTypeIcon(@DrawableRes drawable: Int)

    fun setSentStatusIcon(messageStatus: ChatMessageStatus)

    fun triggerMuteIcon(visibility: Int)

    fun muteUnreadBadge()

    fun unmuteUnreadBadge()

    fun getString(@StringRes resId: Int): String

}
