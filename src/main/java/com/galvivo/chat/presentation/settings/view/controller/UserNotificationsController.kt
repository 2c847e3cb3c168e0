/*
 * Presents notification mute choices as radio buttons in a view that can be dismissed by dragging
 * it away or pressing back. The NotificationMute passed in, through args or saved state, decides
 * which radio starts checked. A tap maps the radio's id back to a NotificationMute and passes it
 * to the presenter. The presenter then closes the screen through dismiss or reports failure
 * through showGenericErrorMessage.
 */
package com.galvivo.chat.presentation.settings.view.controller

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.RadioButton

import butterknife.OnClick

import com.galvivo.chat.R
import com.galvivo.chat.domain.model.internal.NotificationMute
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.view.animators.DragDismissFrameLayout
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.settings.di.module.UserNotificationsModule
import com.galvivo.chat.presentation.settings.presenter.IUserNotificationsPresenter
import com.galvivo.chat.presentation.settings.view.INotificationSettingsView

import javax.inject.Inject

class UserNotificationsController : BaseController, INotificationSettingsView {

	@Inject
	lateinit var presenter: IUserNotificationsPresenter

	/**
	 * Used only to preselect a radio. It is set from args and restored state, and a tap does not
	 * change it.
	 */
	private var currentNotificationsSetting: NotificationMute

	constructor(args: Bundle) : super(args) {
		// The bundle must hold a NotificationMute under KEY_MUTE, otherwise this cast throws.
		currentNotificationsSetting = args.getSerializable(KEY_MUTE) as NotificationMute
	}

	/**
	 * Kept in a field so the exact instance added in onViewBound can be removed in onDestroyView.
	 */
	private val dragDismissListener = object : DragDismissFrameLayout.DragDismissCallback {
		override fun onDragDismissed() {
			router.popCurrentController()
		}
	}

	/**
	 * Packs the value into a bundle and goes through the Bundle constructor, so both ways of
	 * creating the controller read it from the same key.
	 */
	constructor(notificationMute: NotificationMute): this(BundleBuilder(Bundle())
			.putSerializable(KEY_MUTE, notificationMute).build())

	override fun getPresenter(): IBasePresenter? = presenter

	override fun getTitle(): CharSequence? = null

	override fun setupComponent() {
		getComponent(MainViewComponent::class.java)
				.plusUserNotificationsComponent(UserNotificationsModule(this))	
				.inject(this)
	}

	override fun getLayoutId() = R.layout.settings_notifications_list_layout

	/**
	 * No background drawable is supplied for this controller.
	 */
	override fun getBackgroundDrawable(): Nothing? = null

	override fun onViewBound(view: View) {
		(view as DragDismissFrameLayout).addListener(dragDismissListener)
		// The when covers every NotificationMute value, so each one maps to exactly one radio id,
		// e.g. MUTE_24H checks settings_notifications_1d.
		val selectedRadio = when (currentNotificationsSetting) {
			NotificationMute.MUTE_DISABLED -> R.id.settings_notifications_disable
			NotificationMute.MUTE_15M -> R.id.settings_notifications_15m
			NotificationMute.MUTE_1H -> R.id.settings_notifications_1h
			NotificationMute.MUTE_8H -> R.id.settings_notifications_8h
			NotificationMute.MUTE_24H -> R.id.settings_notifications_1d
			NotificationMute.MUTE_UNTIL_8AM -> R.id.settings_notifications_until_8
		}
		view.findViewById<RadioButton>(selectedRadio).isChecked = true
	}

	/**
	 * The layout's root is used directly with no toolbar wrapper, which the cast to
	 * DragDismissFrameLayout relies on.
	 */
	override fun hasToolbarLayoutWrapper() = false

	/**
	 * Detaches the listener added in onViewBound so the destroyed view no longer calls back into
	 * this controller.
	 */
	override fun onDestroyView(view: View) {
		super.onDestroyView(view)
		(view as DragDismissFrameLayout).removeListener(dragDismissListener)
	}

	override fun handleBack(): Boolean {
		// The result of super is ignored; back always pops this controller and reports the event
		// as handled.
		super.handleBack()
		router.popCurrentController()
		return true
	}

	override fun dismiss() {
		router.popCurrentController()
	}

	override fun showGenericErrorMessage() {
		view?.let{
			Snackbar.make(it, R.string.unknown_error, Snackbar.LENGTH_SHORT).show()
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// Saves the preselected value so onRestoreInstanceState can bring it back after
		// recreation.
		outState.putSerializable(KEY_MUTE, currentNotificationsSetting)
		super.onSaveInstanceState(outState)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		currentNotificationsSetting = savedInstanceState.getSerializable(KEY_MUTE) as NotificationMute
		super.onRestoreInstanceState(savedInstanceState)
	}

	@OnClick(R.id.settings_notifications_disable,
			R.id.settings_notifications_15m,
			R.id.settings_notifications_1h,
			R.id.settings_notifications_8h,
			R.id.settings_notifications_1d,
			R.id.settings_notifications_until_8)
	/**
	 * Inverts the mapping in onViewBound, e.g. settings_notifications_15m gives MUTE_15M. Any
	 * other view id throws IllegalArgumentException.
	 */
	fun onNotificationMutePicked(view: View) {
		val mute = when (view.id) {
			R.id.settings_notifications_disable -> NotificationMute.MUTE_DISABLED
			R.id.settings_notifications_15m -> NotificationMute.MUTE_15M
			R.id.settings_notifications_1h -> NotificationMute.MUTE_1H
			R.id.settings_notifications_8h -> NotificationMute.MUTE_8H
			R.id.settings_notifications_1d -> NotificationMute.MUTE_24H
			R.id.settings_notifications_until_8 -> NotificationMute.MUTE_UNTIL_8AM
			else -> throw IllegalArgumentException("Unknown view id: ${view.id}")
		}
		// The screen stays open until the presenter calls dismiss.
		presenter.changeNotificationSettings(mute)
	}

	private companion object {
		const val KEY_MUTE = "mute"
	}
}
