/*
 * Contract for the main settings screen, which extends image cropping and Android context helpers
 * with screen callbacks. These cover rendering the settings list, avatar, name and mention, plus
 * sync, network and error states. They also cover the cache and logout dialogs, logout, and
 * navigation to a bot chat, mention editing, phone description and notification settings.
 */
package com.galvivo.chat.presentation.settings.view

import android.net.Uri
import android.support.v7.util.DiffUtil

import com.galvivo.chat.domain.model.internal.NotificationMute
import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.settings.view.model.SettingsListViewModel

interface ISettingsView: ICropperView, IBaseViewAndroidContextUtils {
    fun showError(message: String)
    fun goToBot(botChatId: Long?)
    /**
     * The DiffUtil result is passed alongside the new list and is nullable, so a caller may supply
     * the list without a computed diff.
     */
    fun showSettingsMenuList(diff: DiffUtil.DiffResult?, settingsList: List<SettingsListViewModel>)
    fun showNetworkOfflineStatus()
    fun goToMentionScreen()
    fun hideAvatarProgress()
    fun showAvatarProgress(percentage: Int)
    fun setAvatarPlaceholder(initials: String, color: Int)
    fun showDialog(dialogItems: Int)
    fun setAvatar(preloadUri: Uri?, imageUri: Uri?, resetCache: Boolean)
    fun setMention(mention: String)
    fun setName(name: String)
    fun showCacheDialog()
    fun showLogoutDialog()
    fun logout()
    fun onNameChangeError()
    fun onNameChangeSuccess()
    fun onSyncStart()
    fun onSyncFinished()
    fun onSyncError()
    fun changeMentionVisibility(visibility: Int)
    fun goToChangePhoneDescriptionScreen(phone: String)
    fun openNotificationSettingsScreen(notificationsMute: NotificationMute)
}
