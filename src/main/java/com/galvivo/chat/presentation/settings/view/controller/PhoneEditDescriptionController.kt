/*
 * Shows an information screen before a phone number change, titled with the current number. Its OK
 * button hands control to the navigator, which opens the login flow with DiSource.SETTINGS and
 * false. There is no presenter; dependency injection supplies only the navigator.
 */
package com.galvivo.chat.presentation.settings.view.controller

import android.view.View

import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.view.IBaseView
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.login.view.DiSource
import com.galvivo.chat.presentation.main.di.component.MainViewComponent

import javax.inject.Inject

/**
 * Args key for the phone number, written by the one-argument constructor and read back in
 * onViewBound.
 */
private const val KEY_PHONE_NUMBER = "PhoneEditDescriptionController.phoneNumber"

class PhoneEditDescriptionController: BaseController, IBaseView {

	@Inject
	lateinit var navigator: Navigator

	constructor()

	constructor(phoneNumber: String) : this() {
		this.phoneNumber = phoneNumber
		args.putString(KEY_PHONE_NUMBER, phoneNumber)
	}

	override fun getPresenter(): IBasePresenter? = null

	override fun getLayoutId(): Int = R.layout.settings_change_phone_layout

	override fun onViewBound(view: View) {
		// Defaults to an empty string when absent, which makes the title empty for a controller
		// built with the no-argument constructor.
		phoneNumber = args.getString(KEY_PHONE_NUMBER, "")
		addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))
		addViewDelegate(ToolbarDelegate(this, actionBar))
		val okBtnView = view.findViewById<View>(R.id.changePhoneOkBtn)
		okBtnView.setOnClickListener{
			// Leaving this screen happens entirely through the navigator; the controller keeps no
			// state about the change.
			navigator.navigateToLogin(router, DiSource.SETTINGS, false)
		}
	}

	override fun setupComponent() {
		getComponent(MainViewComponent::class.java)
				.plusSettingsPhoneComponent()
				.inject(this)
	}

	/**
	 * Returns whatever the field holds when the base class asks, so it shows the number only after
	 * a constructor or onViewBound has set it.
	 */
	override fun getTitle(): String = phoneNumber
	private var phoneNumber = ""
}
