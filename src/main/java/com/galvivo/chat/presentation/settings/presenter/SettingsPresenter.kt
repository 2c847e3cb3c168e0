/*
 * Drives the settings screen: it builds the static menu rows, subscribes to the logged-in user's
 * profile cell and rebuilds the profile rows each time a user arrives, and turns menu actions into
 * use-case calls. onInit must run before profile data arrives, because each rebuild appends
 * initialSettingsList, which onInit fills. The nested observers hold the view and presenter only
 * through weak references, so a callback that arrives after either is collected does nothing.
 * Avatar changes go through the cropper delegate, then onCropperSuccess, the upload use case and
 * finally updateUser with the server's image name.
 */
package com.galvivo.chat.presentation.settings.presenter

import android.content.Intent
import android.net.Uri
import android.support.v7.util.DiffUtil
import android.view.View
import com.galvivo.chat.R
import com.galvivo.chat.cloud.interactor.BaseHttpSubscriber
import com.galvivo.chat.cloud.model.ServerMeta
import com.galvivo.chat.cloud.model.error.ErrorItem
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.UserAvatar
import com.galvivo.chat.domain.interactor.core.Cell
import com.galvivo.chat.domain.interactor.core.SyncEventObserver
import com.galvivo.chat.domain.interactor.core.UploadCallbacks
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCase
import com.galvivo.chat.domain.interactor.settings.ClearCacheUseCase
import com.galvivo.chat.domain.interactor.settings.LogoutUseCase
import com.galvivo.chat.domain.interactor.user.UpdateUserParamsUseCase
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.User
import com.galvivo.chat.domain.model.UserParams
import com.galvivo.chat.domain.model.internal.NotificationMute
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.domain.utils.toZonedDateTime
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.presenter.CropperPresenterDelegate
import com.galvivo.chat.presentation.core.presenter.ICropperPresenter
import com.galvivo.chat.presentation.core.utils.LangUtils
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import com.galvivo.chat.presentation.settings.view.ISettingsView
import com.galvivo.chat.presentation.settings.view.model.SettingsListViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsNotificationViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsProfileViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsProfileWithSeparatorViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsSectionViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableCompletableObserver
import java.lang.ref.WeakReference
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class SettingsPresenter(view: ISettingsView,
						networkObservable: Observable<ConnectionState>,
						val userProfileCell: Cell<User, User, Long, Void>,
						val userPreferencesManager: IUserPreferencesManager,
						val monet: Monet<FrescoImageParams, CacheParams>,
						val imageContextHelper: IImageContextHelper,
						val uploadAvatarUseCase: UploadAvatarUseCase,
						val updateUserParamsUseCase: UpdateUserParamsUseCase,
						val clearCacheUseCase: ClearCacheUseCase,
						val logoutUseCase: LogoutUseCase,
						permissionResultDelegate: PermissionResultDelegate) : BasePresenter<ISettingsView>(view, networkObservable), ISettingsPresenter, ICropperPresenter, UploadCallbacks {

	/**
	 * Last avatar URI sent to the view; setAvatar passes it as the "previous" value and then
	 * replaces it.
	 */
	var previousAvatarUri: Uri? = null
	/**
	 * Most recent profile from onIdle; null until the first one arrives, which makes
	 * showAvatarDialog choose the empty-photo dialog.
	 */
	var user: User? = null
	var initialSettingsList: List<SettingsListViewModel> = emptyList()
	val cropperDelegate = CropperPresenterDelegate(this, imageContextHelper, WeakReference(view), permissionResultDelegate)
	/**
	 * Written by showUser and read when the notification row is tapped, so the tap always opens
	 * with the latest mute state.
	 */
	internal var notificationsMute: NotificationMute = NotificationMute.MUTE_DISABLED

	init {
		addCell(userProfileCell)
	}

	override fun onInit() {
		Timber.d("onInit")

		// The static rows are built only if the view is still alive. Otherwise initialSettingsList
		// stays empty, and later rebuilds get none of these rows.
		LangUtils.refCall(viewReference, Consumer { v ->

			initialSettingsList = listOf(SettingsSectionViewModel(v.getString(R.string.settings_menu_title)),
					SettingsViewModel(v.getString(R.string.settings_cache_label),
							R.drawable.ic_settings_cache,
							{ viewReference.get()?.showCacheDialog() }),
					SettingsViewModel(v.getString(R.string.settings_feedback_label),
							R.drawable.ic_settings_feedback,
							{ viewReference.get()?.goToBot(userPreferencesManager.getBotChatId()) }),
					SettingsViewModel(v.getString(R.string.settings_about_app_label, "0.9.3.6", 346, "f3a2c1d(develop)"),
							R.drawable.ic_settings_hivechat,
							{},
							false))
		})

		// The cell is subscribed after the static rows exist, so the first onIdle can append them
		// to the profile rows.
		val userId = userPreferencesManager.getLoggedGlobalProfileId()
		userProfileCell.subscribe(SettingsSyncObserver(this.viewReference, WeakReference(this)), userId, null)

	}

	override fun loadInitialSettings() {
		LangUtils.refCall(this.viewReference, Consumer {
			// Passes no diff result, only the static rows. Profile rows come later from
			// SettingsSyncObserver.showUser.
			it.showSettingsMenuList(null, initialSettingsList)
		})
	}

	/**
	 * Shares the update use case with updateUser but reports through name-specific view callbacks.
	 */
	override fun changeName(name: String) {
		updateUserParamsUseCase.execute(object : DisposableCompletableObserver() {
			override fun onComplete() {
				LangUtils.refCall(viewReference, Consumer { v -> v.onNameChangeSuccess() })
			}

			override fun onError(e: Throwable) {
				LangUtils.refCall(viewReference, Consumer { v -> v.onNameChangeError() })
			}
		}, UserParams().name(name))
	}

	override fun showAvatarDialog() {
		LangUtils.refCall(this.viewReference, Consumer {
			if (this.user?.avatar() != null) {
				it.showDialog(R.array.user_photo_dialog_items)
			} else {
				it.showDialog(R.array.user_epmty_photo_dialog_items)
			}
		})
	}

	/**
	 * The observer holds the cell weakly so that it can resync the profile once the cache is
	 * cleared.
	 */
	override fun deleteCache() {
		clearCacheUseCase.execute(ClearCacheObserver(this.viewReference, WeakReference(this.userProfileCell)), null)
	}

	override fun onLogoutMenuItemClick() {
		LangUtils.refCall(viewReference, Consumer { v -> v.showLogoutDialog() })
	}

	override fun logout() {
		logoutUseCase.execute(LogoutObserver(this.viewReference))
	}

	// region image transformations
	override fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent) {
		this.cropperDelegate.onPictureResult(requestCode, resultCode, data)
	}

	override fun onCropperResult(resultCode: Int, data: Intent) {
		this.cropperDelegate.onCropperResult(resultCode, data)
	}

	override fun getPictureFromGallery() {
		this.cropperDelegate.getPictureFromGallery()
	}

	override fun onReadDiskRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
		this.cropperDelegate.onReadDiskRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
	}

	override fun onCameraRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
		this.cropperDelegate.onCameraRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
	}

	override fun getPictureFromCamera() {
		this.cropperDelegate.getPictureFromCamera()
	}

	override fun onCropperSuccess(croppedPictureUri: Uri) {
		uploadAvatar(croppedPictureUri)
	}

	override fun resetAvatar() {
		// An avatar of null in the update params removes the user's picture. The view's progress
		// is hidden when the update finishes.
		val params = UserParams().avatar(null)
		updateUser(params)
	}

	override fun updateUser(userParams: UserParams) {
		updateUserParamsUseCase.execute(object : DisposableCompletableObserver() {
			override fun onComplete() {
				Timber.d("user updated")
				LangUtils.refCall(viewReference, Consumer { it.hideAvatarProgress() })
			}

			override fun onError(e: Throwable) {
				Timber.d("user update failed")
				LangUtils.refCall(viewReference, Consumer { v ->
					v.showError(v.getString(com.galvivo.chat.R.string.unknown_error))
					v.hideAvatarProgress()
				})
			}
		}, userParams)
	}

	/**
	 * The file path and upload callbacks must be set before subscribe, because the use case runs
	 * with whatever is set at subscription time.
	 */
	fun uploadAvatar(path: Uri) {

		this.uploadAvatarUseCase.setFilePath(this.imageContextHelper.getPathFromLocalUri(path))
		this.uploadAvatarUseCase.setUploadCallbacks(this)
		this.uploadAvatarUseCase.subscribe(UploadAvatarSubscriber(this.viewReference, WeakReference(this)))

	}

	/**
	 * Unsubscribing stops delivery to UploadAvatarSubscriber, so no follow-up updateUser happens.
	 * The progress indicator is hidden here.
	 */
	override fun cancelUpload() {
		this.uploadAvatarUseCase.unsubscribe()
		viewReference.get()?.hideAvatarProgress()
	}
	// endregion

	// region upload callbacks
	override fun onProgressUpdate(percentage: Int) {
		Timber.d("upload progress $percentage")
		viewReference.get()?.showAvatarProgress(percentage)
	}

	/**
	 * Upload-level failure only hides progress. HTTP errors are also handled in
	 * UploadAvatarSubscriber.handleHttpError, which restores the old avatar.
	 */
	override fun onError() {
		Timber.e("upload with error")
		viewReference.get()?.hideAvatarProgress()
	}

	override fun onFinish() {
		Timber.d("upload finished")
	}
	//endregion

	private class SettingsListViewModelDiffCallback : DiffUtil.Callback() {

		private var oldItems: List<SettingsListViewModel> = emptyList()
		/**
		 * Each assignment moves the previous list into oldItems. The first assignment diffs
		 * against an empty list, so every row is an insertion.
		 */
		var newItems: List<SettingsListViewModel> = emptyList()

			set(value) {
				oldItems = field
				field = value
			}


		override fun getOldListSize() = oldItems.size
		override fun getNewListSize() = newItems.size
		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]
		override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]
	}

	/**
	 * Receives the profile cell's sync and data events and renders them. The diff callback is kept
	 * for the observer's lifetime so that each render diffs against the last one.
	 */
	class SettingsSyncObserver(val viewReference: WeakReference<ISettingsView>,
							   val presenterRef: WeakReference<SettingsPresenter>) : SyncEventObserver<User>() {

		private val diffCallback: SettingsListViewModelDiffCallback = SettingsListViewModelDiffCallback()
		private val muteTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")


		override fun onError(error: Throwable) {
			Timber.e(error, "observe error")
		}

		override fun onSyncError(e: Throwable) {
			Timber.e(e, "sync error")
			LangUtils.refCall(viewReference, Consumer { it.onSyncError() })
		}

		override fun onSyncFinished() {
			Timber.d("sync finished")
			LangUtils.refCall(viewReference, Consumer { it.onSyncFinished() })

		}

		override fun onSyncStart() {
			Timber.d("start sync")
			LangUtils.refCall(viewReference, Consumer { it.onSyncStart() })
		}

		/**
		 * Coming online triggers a fresh sync of the profile cell, if the presenter still exists.
		 */
		override fun onOnline() {
			Timber.d("profile userProfileCell is online")

			presenterRef.get()?.userProfileCell?.sync()
		}

		/**
		 * Offline: the status is shown and the last cached user, if any, is redrawn.
		 */
		override fun onOffline() {
			Timber.d("profile userProfileCell is offline")

			LangUtils.refCall(viewReference, Consumer { view ->
				view.showNetworkOfflineStatus()

				presenterRef.get()?.let {
					it.user?.let { user -> showUser(user, it, view) }
				}
			})
		}

		override fun onLoading() {
			Timber.d("loading")
		}

		/**
		 * The user is stored on the presenter only when both presenter and view are alive.
		 */
		override fun onIdle(user: User) {

			Timber.d("user on update onNext ${user.visibleName()}  subscriber class: ${this::class.java.simpleName} instance: $this")

			presenterRef.get()?.let { presenter ->
				viewReference.get()?.let { view ->
					presenter.user = user
					showUser(user, presenter, view)
				}
			}

		}


		/**
		 * Builds the rows in a fixed order. The profile section header goes at 0, phone at 1 and
		 * mention at 2. The static rows are then appended at 3 to 6: menu header, cache, feedback
		 * and about. The notification row is inserted at 4, just after the menu header. Index 4
		 * exists only when initialSettingsList is non-empty.
		 */
		private fun showUser(user: User, presenter: SettingsPresenter, view: ISettingsView) {

			presenter.setMention(user.mention(), view)
			presenter.setAvatar(view, user.avatar(), false)
			// Falls back to MUTE_DISABLED when the user has no mute value.
			presenter.notificationsMute = user.mute() ?: NotificationMute.MUTE_DISABLED

			view.setName(user.visibleName())

			view.setAvatarPlaceholder(UiUtils.formatPlaceholderText(user.visibleName()), UiUtils.getUserPlaceholderColor(user))

			val profileSettingsList: MutableList<SettingsListViewModel> = ArrayList()
			profileSettingsList.add(0, SettingsSectionViewModel(view.getString(R.string.settings_profile_title)))

			addPhoneSettingsItem(profileSettingsList, user, view)
			addMentionSettingsItem(profileSettingsList, user, view)

			profileSettingsList.addAll(presenter.initialSettingsList)

			addNotificationSettingsItem(profileSettingsList, user, view)

			// Setting newItems shifts the previous list into the callback's old side before the
			// diff is calculated.
			diffCallback.newItems = profileSettingsList
			val diffResult = DiffUtil.calculateDiff(diffCallback)
			view.showSettingsMenuList(diffResult, profileSettingsList)
		}

		private fun addPhoneSettingsItem(profileSettingsList: MutableList<SettingsListViewModel>, user: User, v: ISettingsView) {
			// With no phone number, the row shows the mention placeholder text. The tap action
			// then passes an empty string.
			val phone = user.phone() ?: v.getString(R.string.settings_mention_placeholder)
			val typeAction = v.getString(R.string.settings_phone_label)
			val tapAction: (Unit) -> Unit = {
				LangUtils.refCall(viewReference, Consumer { view -> view.goToChangePhoneDescriptionScreen(user.phone() ?: "") })
			}

			profileSettingsList.add(1, SettingsProfileViewModel(phone, R.drawable.ic_settings_phone, typeAction, tapAction))
		}

		private fun addMentionSettingsItem(profileSettingsList: MutableList<SettingsListViewModel>, user: User, v: ISettingsView) {
			val mention = user.mention()
			// A mention "alex" is shown as "@alex". A null mention shows the placeholder.
			val description = if (mention != null) {
				"@$mention"
			} else {
				v.getString(R.string.settings_mention_placeholder)
			}
			val typeAction = v.getString(R.string.settings_mention_label)
			val tapAction: (Unit) -> Unit = {
				LangUtils.refCall(viewReference, Consumer { view ->
					view.goToMentionScreen()
				})
			}

			profileSettingsList.add(2, SettingsProfileWithSeparatorViewModel(description, R.drawable.ic_settings_mention, typeAction, tapAction))
		}

		private fun addNotificationSettingsItem(profileSettingsList: MutableList<SettingsListViewModel>, user: User, v: ISettingsView) {
			// The "until" text appears only while a mute end time is set and still in the future.
			// For example, a mute ending at 18:30 gives "HH:mm" text 18:30.
			val notificationMuteDescription = if (notificationMuteTimeAvailable(user)) {
				v.getString(R.string.settings_notification_until_label, muteTimeFormatter.format(user.mutedTill()?.toZonedDateTime()))
			} else {
				null
			}

			val description = v.getString(R.string.settings_notifications_label)
			// Reads notificationsMute from the presenter at tap time, not when the row is built.
			val tapAction: (Unit) -> Unit = {
				LangUtils.refCall(presenterRef, Consumer { ref ->
					viewReference.get()?.openNotificationSettingsScreen(ref.notificationsMute)
				})
			}

			profileSettingsList.add(4, SettingsNotificationViewModel(description, R.drawable.ic_settings_notification, notificationMuteDescription, tapAction))
		}

		/**
		 * mutedTill is compared as a local date-time against the current UTC time, so it is
		 * treated as a UTC value.
		 */
		private fun notificationMuteTimeAvailable(user: User) =
				user.mutedTill() != null && LocalDateTime.now(ZoneId.of("UTC")).isBefore(user.mutedTill())
	}


	/**
	 * On success it resyncs the profile cell so the screen refills after cached data is cleared.
	 * On failure it shows a generic error.
	 */
	class ClearCacheObserver(val viewReference: WeakReference<ISettingsView>,
							 val userProfileCellRef: WeakReference<Cell<User, User, Long, Void>>
	) : DisposableCompletableObserver() {

		override fun onComplete() {
			userProfileCellRef.get()?.sync()
			Timber.d("onComplete deleteCache")
		}

		override fun onError(e: Throwable) {
			Timber.e(e, "onError deleteCache")
			LangUtils.refCall(viewReference, Consumer { v ->
				v.showError(v.getString(com.galvivo.chat.R.string.unknown_error))
			})
		}
	}

	/**
	 * The view's logout runs only after the logout use case completes. On failure it shows a
	 * generic error and the user stays in.
	 */
	class LogoutObserver(val viewReference: WeakReference<ISettingsView>) : DisposableCompletableObserver() {

		override fun onComplete() {
			Timber.d("onComplete logout")
			LangUtils.refCall(viewReference, Consumer { it.logout() })
		}

		override fun onError(e: Throwable) {
			Timber.e(e, "onError logout")
			LangUtils.refCall(viewReference, Consumer { v ->
				v.showError(v.getString(com.galvivo.chat.R.string.unknown_error))
			})
		}
	}

	/**
	 * Turns a finished upload into a profile update with the server-side image name. Progress is
	 * hidden later, when that update completes or fails.
	 */
	class UploadAvatarSubscriber(val viewReference: WeakReference<ISettingsView>,
								 val presenterRef: WeakReference<SettingsPresenter>) : BaseHttpSubscriber<Image>() {

		override fun onNext(avatar: Image) {
			Timber.d("upload avatar subscriber onNext")
			Timber.d("avatar name from server:${avatar.name()}")

			presenterRef.get()?.let {
				val params = UserParams().avatar(avatar.name())
				it.updateUser(params)
			}
		}

		/**
		 * Redraws the avatar the user had before the failed upload, then shows the cropper error
		 * and hides progress.
		 */
		override fun handleHttpError(summary: ServerMeta.Error.Summary?, items: List<ErrorItem>?, ex: Throwable) {
			Timber.e(ex, summary?.message)
			LangUtils.refCall(viewReference, Consumer { v ->

				presenterRef.get()?.let { presenter ->
					presenter.user?.let {
						presenter.setAvatar(v, it.avatar(), false)
					}
				}

				v.showCropperError()
				v.hideAvatarProgress()
			})
		}
	}

	/**
	 * A non-null mention is shown with an "@" prefix. A null mention hides the field.
	 */
	internal fun setMention(mention: String?, view: ISettingsView) {
		mention?.let {
			view.changeMentionVisibility(View.VISIBLE)
			view.setMention("@$it")
		} ?: view.changeMentionVisibility(View.GONE)
	}

	/**
	 * If either the avatar or its name is null, the URI stays null and the view gets no new image.
	 * The previous URI is sent along with it.
	 */
	internal fun setAvatar(view: ISettingsView, avatar: Image?, resetCache: Boolean) {

		var uri: Uri? = null

		avatar?.let {
			it.name()?.let {
				uri = Uri.parse(this.monet.getPathForImage(it, UserAvatar))
			}
		}

		view.setAvatar(this.previousAvatarUri, uri, resetCache)

		// Saved after the view call, so the next call reports this URI as the previous one.
		this.previousAvatarUri = uri
	}
}
