/*
 * Contract for the channel info screen, through which channel details, member count, notification
 * type, button visibility and join or leave state are pushed into the UI, along with error and
 * success messages. Android context helpers come from the inherited base interface.
 */
package com.galvivo.chat.presentation.channel.info.view

import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils
import org.threeten.bp.LocalDateTime

interface IChannelInfoView : IBaseViewAndroidContextUtils {
    fun setChannel(chat: Chat)
    fun setGroupName(name: String)
    fun setNotificationSettingsBtnVisible(visible: Boolean)
    fun setInviteBtnVisible(visible: Boolean)
    fun setEditMenuVisible(visible: Boolean)
    fun setChatName(title: String)
    fun setChatAuthorName(name: String, createdAt: LocalDateTime?)
    fun setChatDescription(description: String)
    fun setChatDescriptionVisible(visible: Boolean)
    /**
     * spanStart and spanEnd are offsets into label marking the part the view renders as a span.
     */
    fun setMembersCount(label: String, spanStart: Int, spanEnd: Int)
    fun setNotificationLabel(notificationType: NotificationType)
    fun setChannelJoinAllowed()
    fun setChannelLeaveAllowed()
    fun setLeaveChannelBtnHidden()
    fun showGenericErrorSnackbar()
    fun showInviteSuccessMessage(invitationsCount: Int)
    fun showLeaveSuccessMessage()
}
