/*
 * Declares what a home screen view must provide beyond IBaseViewAndroidContextUtils: showing the
 * user header (name, mention name and avatar), filling the side menu and its drawer badge,
 * switching room tab states, driving the create-room dialog and its progress indicator, and
 * navigating to the login, landing, dialog and chat screens.
 */
package com.galvivo.chat.presentation.main.view

import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils
import com.galvivo.chat.presentation.core.view.model.SideMenuViewModel

interface IHomeView : IBaseViewAndroidContextUtils {
    fun goToLogin()
    fun hideMention()
    fun hideAvatar()
    fun hideName()
    fun setName(name: String)
    fun setMentionName(mentionName: String)
    /**
     * The avatar name and placeholder color may be null, but the placeholder text must always be
     * given.
     */
    fun setUserAvatar(avatarName: String?, placeholderText: String, placeholderColor: Int?)
    fun resetViews()
    fun setDrawerBadgeVisible(badgeVisible: Boolean)
    fun closeSidemenu()
    fun addSideMenuItems(items: List<SideMenuViewModel>)
    fun showDialogs()
    fun showLoadingRoomTab()
    fun showEmptyRoomTab()
    fun showAllRecent()
    fun showRoomTab(roomId: Long?)
    fun showCreateRoomDialog(showCreateDialog: Boolean)
    fun showCreateRoomDialogProgress()
    fun hideCreateRoomDialogProgress()
    fun isAttached(): Boolean
    fun openDialog(routeProfileId: Long?, noAnim: Boolean?)
    fun openLanding(deepLinkRoomId: Long?)
    fun openChat(routeChatId: Long?, noAnim: Boolean?)
}
