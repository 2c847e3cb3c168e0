/*
 * Declares what a chat screen's view must support, on top of IBaseView: showing and scrolling the
 * message list, reading and clearing input, toolbar title, subtitle and avatars, loaders, badges,
 * upload progress, resizing and snapping the chat window, video tracks and notification settings.
 * It declares only signatures and one default argument, so every behaviour comes from the
 * implementing view.
 */
package com.galvivo.chat.presentation.chat.view.contract

import android.support.annotation.DrawableRes
import android.view.MotionEvent
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel
import com.galvivo.chat.presentation.core.view.IBaseView

interface IChatListView : IBaseView {

    /**
     * withSync defaults to false, so callers may omit it.
     */
    fun checkVisibleItems(withSync: Boolean = false)
    /**
     * isInBottom comes with the message list, so the view can decide how to scroll when it renders
     * the new messages.
     */
    fun showMessages(messages: List<ChatMessageViewModel>, isInBottom: Boolean)
    fun firstVisibleItem(): Int
    fun lastVisibleItem(): Int
    fun scrollBy(dx: Int, dy: Int)

    fun getInputText(): String
    fun clearInput()

    /**
     * Loader and list visibility take an Int, while fast scroll, badge and toolbar status take
     * Booleans.
     */
    fun triggerLoader(visibility: Int)
    fun triggerFastScroll(visibility: Boolean)
    fun triggerBadge(visible: Boolean)
    fun setBadge(badgeCount: Int)
    fun runOnUi(runnable: Runnable)
    fun triggerToolbarStatus(showStatus: Boolean)
    fun setScroll(position: Int)
    fun setUnreadScroll(position: Int)
    fun triggerListVisibility(visibility: Int)
    fun setSubtitle(subtitle: String)
    fun setTitle(title: String)
    /**
     * The annotation restricts iconId to drawable resource ids.
     */
    fun setToolbarTitleIcon(@DrawableRes iconId: Int)
    fun changeFade(relativePercent: Float)
    fun setProfile(profile: Profile)
    fun openProfileInfo(userId: Long)
    fun setNotificationsEnabled(enabled: Boolean)
    fun showSendButton()
    fun showMenuOption()
    /**
     * Progress is keyed by UUIDJ8, and each entry pairs a String with an Int; a null entry marks
     * an upload that has finished.
     */
    fun setUploadProgress(imagesUploadProgress: Map<UUIDJ8, Pair<String, Int>?>)
    /**
     * All three room fields may be null, and the same holds for the opponent variant below.
     */
    fun setToolbarRoomAvatar(roomId: Long?, roomName: String?, roomAvatar: String?)
    fun setToolbarOpponentAvatar(userId: Long?, userName: String?, opponentAvatar: String?)
    fun getLayoutWidth() : Int
    /**
     * Both window operations take a left margin and a layout width, and getLayoutWidth supplies
     * the current width.
     */
    fun snapChatWindowToLeftBorder(leftMargin: Int, layoutWidth: Int)
    fun resizeChatWindow(leftMargin: Int, layoutWidth: Int)
    fun setInputLayoutVisible(visible: Boolean)
    fun propagateTouchEvent(event: MotionEvent)
    fun showNotificationsSetting(chatId: Long, selectedNotificationType: NotificationType)
    fun renderVideoTracks(videoTracks: List<VideoTrackViewModel>)
    fun setStartTrackingButtonVisible(visible: Boolean)
    fun setToolbarTypingAnimationVisible(visible: Boolean)
    fun setNotificationsButtonVisible(visible: Boolean)
    fun showJoinChannelError()
    fun back()
    fun showPhotoPickerButtons()
}
