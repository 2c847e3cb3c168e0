/*
 * Contract for a profile info screen: it renders the avatar, visible name, online status, phone,
 * mention and mute badge, and carries out actions such as opening a dialog, the notification
 * settings, the avatar viewer, the dialer or the clipboard.
 */
package com.galvivo.chat.presentation.profile.info.view

import android.support.annotation.MainThread

import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils
import com.galvivo.chat.presentation.image.model.ImageViewModel

interface IProfileInfoView : IBaseViewAndroidContextUtils {
    /**
     * Callers must invoke this on the Android main thread.
     */
    @MainThread
    fun openDialog(opponentProfileId: Long)

    fun renderAvatar(profileId: Long, profileName: String, avatarImage: Image?)
    fun renderProfileName(visibleName: String)
    fun renderNotificationsBadge(muteLabel: String?)
    fun renderOnlineStatus(status: String)
    fun renderPhoneNumber(phone: String?)
    fun renderMention(mention: String?)
    fun openNotificationSettings(dialogMuted: Boolean)
    fun openAvatar(image: ImageViewModel)
    fun callToPhone(phoneNumber: String)
    fun showGenericError()
    fun copyToClipBoard(mention: String)
    /**
     * ProfileNotificationsController calls this on its target controller when the user picks a
     * mute option.
     */
    fun setMuteSettings(profileMute: ProfileMute)
}
