/*
 * Sits between a caller and an IChatListView, passing every call on to actualView but dropping
 * repeated calls for the toolbar, visibility and notification setters. Each of those setters
 * compares its argument with the value it last forwarded, kept in a public field named after the
 * method. It forwards and records only when the value differs. A null field means nothing has been
 * forwarded since construction or since clear(), so the next call of that setter reaches the view.
 * Getters and one-shot actions are never filtered.
 */
package com.galvivo.chat.presentation.chat.view.cache

import android.view.MotionEvent
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel

/**
 * Wraps the real view and remembers the last state sent to it, so that
 * unchanged values are not pushed to the view again.
 */
class ChatViewCache(val actualView: IChatListView) : IChatListView {

	/**
	 * Each field holds the last value forwarded by the method of the same name, or null when
	 * nothing has been forwarded yet; being public vars, callers can also read or overwrite them.
	 */
	var triggerListVisibility: Int? = null
	var setTitle: String? = null
	var setSubTitle: String? = null
	var setToolbarTitleIcon: Int? = null
	/**
	 * These three fields are written together from one call, so they always describe the same
	 * forwarded opponent avatar, as do the three room avatar fields below.
	 */
	var setToolbarOpponentAvatarUserId: Long? = null
	var setToolbarOpponentAvatarUserName: String? = null
	var setToolbarOpponentAvatarOpponentAvatar: String? = null
	var setToolbarRoomAvatarRoomId: Long? = null
	var setToolbarRoomAvatarRoomName: String? = null
	var setToolbarRoomAvatarRoomAvatar: String? = null
	var setToolbarTypingAnimationVisible: Boolean? = null
	var triggerToolbarStatus: Boolean? = null
	var triggerFastScroll: Boolean? = null
	var triggerBadge: Boolean? = null
	var setBadge: Int? = null
	var setStartTrackingButtonVisible: Boolean? = null
	var setInputLayoutVisible: Boolean? = null
	var setNotificationsButtonVisible: Boolean? = null
	var setNotificationsEnabled: Boolean? = null
	/**
	 * Holds the list instance last rendered; renderVideoTracks compares against it by reference,
	 * not by contents.
	 */
	var setVideoTracks: List<VideoTrackViewModel>? = null

	/**
	 * Methods with no cache field, like this one, pass straight through on every call.
	 */
	override fun runOnUi(runnable: Runnable) {
		actualView.runOnUi(runnable)
	}

	override fun triggerLoader(visibility: Int) {
		actualView.triggerLoader(visibility)
	}

	override fun showMessages(messages: List<ChatMessageViewModel>, isInBottom: Boolean) {
		actualView.showMessages(messages, isInBottom)
	}

	override fun triggerListVisibility(visibility: Int) {
		// Example: with 8 cached, another call with 8 is skipped, while a call with 0 is forwarded
		// and 0 becomes the cached value.
		if (triggerListVisibility == null || visibility != triggerListVisibility) {
			// The view is called before the cache is updated, so if the view throws, the old value
			// stays cached and the same value will be tried again next time.
			actualView.triggerListVisibility(visibility)
			triggerListVisibility = visibility
		}
	}

	override fun showMenuOption() {
		actualView.showMenuOption()
	}

	override fun setTitle(title: String) {
		// A non-null title never equals the initial null, so the first call always reaches the
		// view; after that, strings are compared by content.
		if (title != setTitle) {
			actualView.setTitle(title)
			setTitle = title
		}
	}

	override fun setSubtitle(subtitle: String) {
		if (subtitle != setSubTitle) {
			actualView.setSubtitle(subtitle)
			setSubTitle = subtitle
		}
	}

	override fun setToolbarTitleIcon(iconId: Int) {
		if (setToolbarTitleIcon == null || iconId != setToolbarTitleIcon) {
			actualView.setToolbarTitleIcon(iconId)
			setToolbarTitleIcon = iconId
		}
	}

	override fun setToolbarRoomAvatar(roomId: Long?, roomName: String?, roomAvatar: String?) {
		// Any one of the three arguments changing forwards all three. Because the cache starts as
		// nulls, a first call of (null, null, null) counts as unchanged and is not forwarded.
		if (roomId != setToolbarRoomAvatarRoomId ||
			roomName != setToolbarRoomAvatarRoomName ||
			roomAvatar != setToolbarRoomAvatarRoomAvatar) {
			actualView.setToolbarRoomAvatar(roomId, roomName, roomAvatar)
			setToolbarRoomAvatarRoomId = roomId
			setToolbarRoomAvatarRoomName = roomName
			setToolbarRoomAvatarRoomAvatar = roomAvatar
		}
	}

	override fun setToolbarOpponentAvatar(
		userId: Long?,
		userName: String?,
		opponentAvatar: String?,
	) {
		if (userId != setToolbarOpponentAvatarUserId ||
			userName != setToolbarOpponentAvatarUserName ||
			opponentAvatar != setToolbarOpponentAvatarOpponentAvatar) {
			actualView.setToolbarOpponentAvatar(userId, userName, opponentAvatar)
			setToolbarOpponentAvatarUserId = userId
			setToolbarOpponentAvatarUserName = userName
			setToolbarOpponentAvatarOpponentAvatar = opponentAvatar
		}
	}

	override fun setToolbarTypingAnimationVisible(visible: Boolean) {
		// Comparing a Boolean with a null Boolean? gives true, so the first call always passes;
		// later, only a flip from true to false or back is forwarded.
		if (visible != setToolbarTypingAnimationVisible) {
			actualView.setToolbarTypingAnimationVisible(visible)
			setToolbarTypingAnimationVisible = visible
		}
	}

	override fun setUnreadScroll(position: Int) {
		actualView.setUnreadScroll(position)
	}

	/**
	 * Queries such as this one ask the real view each time, since their answers can change without
	 * any call going through this class.
	 */
	override fun getLayoutWidth(): Int {
		return actualView.getLayoutWidth()
	}

	override fun back() {
		actualView.back()
	}

	override fun resizeChatWindow(leftMargin: Int, layoutWidth: Int) {
		actualView.resizeChatWindow(leftMargin, layoutWidth)
	}

	override fun snapChatWindowToLeftBorder(leftMargin: Int, layoutWidth: Int) {
		actualView.snapChatWindowToLeftBorder(leftMargin, layoutWidth)
	}

	override fun changeFade(relativePercent: Float) {
		actualView.changeFade(relativePercent)
	}

	override fun propagateTouchEvent(event: MotionEvent) {
		actualView.propagateTouchEvent(event)
	}

	override fun showSendButton() {
		actualView.showSendButton()
	}

	override fun showPhotoPickerButtons() {
		actualView.showPhotoPickerButtons()
	}

	override fun setProfile(profile: Profile) {
		actualView.setProfile(profile)
	}

	override fun setScroll(position: Int) {
		actualView.setScroll(position)
	}

	override fun triggerToolbarStatus(showStatus: Boolean) {
		if (showStatus != triggerToolbarStatus) {
			actualView.triggerToolbarStatus(showStatus)
			triggerToolbarStatus = showStatus
		}
	}

	override fun firstVisibleItem(): Int {
		return actualView.firstVisibleItem()
	}

	override fun lastVisibleItem(): Int {
		return actualView.lastVisibleItem()
	}

	override fun getInputText(): String {
		return actualView.getInputText()
	}

	override fun clearInput() {
		actualView.clearInput()
	}

	override fun scrollBy(dx: Int, dy: Int) {
		actualView.scrollBy(dx, dy)
	}

	override fun triggerFastScroll(visibility: Boolean) {
	}

	override fun triggerBadge(visible: Boolean) {
	}

	override fun setBadge(badgeCount: Int) {
	}

	override fun checkVisibleItems(withSync: Boolean) {
		actualView.checkVisibleItems(withSync)
	}

	override fun setStartTrackingButtonVisible(visible: Boolean) {
		if (visible != setStartTrackingButtonVisible) {
			actualView.setStartTrackingButtonVisible(visible)
			setStartTrackingButtonVisible = visible
		}
	}

	override fun setInputLayoutVisible(visible: Boolean) {
		if (visible != setInputLayoutVisible) {
			actualView.setInputLayoutVisible(visible)
			setInputLayoutVisible = visible
		}
	}

	override fun setNotificationsButtonVisible(visible: Boolean) {
		if (visible != setNotificationsButtonVisible) {
			actualView.setNotificationsButtonVisible(visible)
			setNotificationsButtonVisible = visible
		}
	}

	override fun setNotificationsEnabled(enabled: Boolean) {
		if (enabled != setNotificationsEnabled) {
			actualView.setNotificationsEnabled(enabled)
			setNotificationsEnabled = enabled
		}
	}

	override fun showNotificationsSetting(
		chatId: Long,
		selectedNotificationType: NotificationType,
	) {
		actualView.showNotificationsSetting(chatId, selectedNotificationType)
	}

	override fun showJoinChannelError() {
		actualView.showJoinChannelError()
	}

	override fun openProfileInfo(userId: Long) {
		actualView.openProfileInfo(userId)
	}

	/**
	 * Forwarded on every call with no comparison, so repeated identical progress maps all reach
	 * the view.
	 */
	override fun setUploadProgress(imagesUploadProgress: Map<UUIDJ8, Pair<String, Int>?>) {
		actualView.setUploadProgress(imagesUploadProgress)
	}

	override fun renderVideoTracks(videoTracks: List<VideoTrackViewModel>) {
		// Reference check: passing the same list instance again is skipped even if it was changed
		// in place, while a new list with equal contents is still forwarded.
		if (videoTracks !== setVideoTracks) {
			actualView.renderVideoTracks(videoTracks)
			setVideoTracks = videoTracks
		}
	}

	/**
	 * Sets the cached fields listed here back to null, so the next call of each of these setters
	 * is forwarded whatever its value.
	 */
	fun clear() {
		triggerListVisibility = null
		setTitle = null
		setSubTitle = null
		setToolbarTitleIcon = null
		setToolbarOpponentAvatarUserId = null
		setToolbarOpponentAvatarUserName = null
		setToolbarOpponentAvatarOpponentAvatar = null
		setToolbarRoomAvatarRoomId = null
		setToolbarRoomAvatarRoomName = null
		setToolbarRoomAvatarRoomAvatar = null
		setToolbarTypingAnimationVisible = null
		triggerToolbarStatus = null
		triggerFastScroll = null
		triggerBadge = null
		setBadge = null
		setStartTrackingButtonVisible = null
		setInputLayoutVisible = null
		setNotificationsButtonVisible = null
		setNotificationsEnabled = null
	}
}
