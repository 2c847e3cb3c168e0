/*
 * Declares what a single dialog row must offer so that it can be filled in: partner name, last
 * message text, creation date, sent-status and message-type icons, avatar image or text avatar,
 * the mute icon and badge muting, plus badge display inherited from IBadgeDisplayer.
 */
package com.galvivo.chat.presentation.dialog.view.adapter

import android.net.Uri
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.presentation.main.view.IBadgeDisplayer

interface IDialogListItemView : IBadgeDisplayer {

    fun setSentStatusIcon(messageStatus: ChatMessageStatus)

    fun setCreated(formattedDate: String)

    fun setMessageTypeIcon(@DrawableRes resource: Int)

    fun triggerMessageTypeIcon(visibility: Int)

    fun triggerYouText(visibility: Int)

    fun triggerMuteIcon(visibility: Int)

    fun triggerSentStatusIcon(visibility: Int)

    fun showTextAvatar(name: String, id: Long)

    fun showAvatar(uri: Uri)

    fun getString(@StringRes stringRes: Int): String

    fun setLastMessageText(message: String)

    fun setPartnerName(username: String)

    fun muteUnreadBadge()

    fun unmuteUnreadBadge()
}
