/*
 * Hosts the login screen as a Conductor controller that nests an InputPhoneController inside a
 * child router. The arguments Bundle carries isRoot and diSource, and the Bundle constructor reads
 * both back. setupComponent then uses diSource to build the LoginComponent and inject the
 * presenter. Binding the view attaches the child router to the login_screen container, and
 * onDestroy tears the presenter down.
 */
package com.galvivo.chat.presentation.login.view.controller

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.di.contract.HasComponent
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.login.di.component.LoginComponent
import com.galvivo.chat.presentation.login.di.module.LoginModule
import com.galvivo.chat.presentation.login.presenter.LoginPresenter
import com.galvivo.chat.presentation.login.view.DiSource
import com.galvivo.chat.presentation.login.view.IInputPhoneView
import com.galvivo.chat.presentation.login.view.ILoginView
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import javax.inject.Inject

class LoginController : BaseController, ILoginView, HasComponent<LoginComponent>
{
	lateinit var loginContainer: ViewGroup
	lateinit var loginRouter: Router
	lateinit var inputPhoneController: InputPhoneController
	lateinit var loginComponent: LoginComponent
	/**
	 * Read from the arguments Bundle, and must be set before setupComponent runs because
	 * LoginModule receives it.
	 */
	lateinit var diSource: DiSource
	@Inject
	lateinit var presenter: LoginPresenter

	/**
	 * Defaults to true but is overwritten from the Bundle, where a missing key yields false.
	 */
	var isRoot: Boolean = true

	override fun getComponent(): LoginComponent = loginComponent

	/**
	 * No presenter is exposed through this method, so the injected presenter is destroyed directly
	 * in onDestroy instead.
	 */
	override fun getPresenter(): IBasePresenter? = null

	override fun getTitle(): CharSequence = ""

	override val inputPhoneView: IInputPhoneView
		get() = inputPhoneController

	constructor() : super()

	/**
	 * Packs both values into a Bundle so that the Bundle constructor, which Conductor uses when it
	 * recreates the controller, can read them back.
	 */
	constructor(diSource: DiSource, isRoot: Boolean) : this(
		BundleBuilder(Bundle())
			.putBoolean(KEY_ROOT_CONTROLLER, isRoot)
			.putSerializable(KEY_DI_SOURCE, diSource)
			.build()
	)

	constructor(args: Bundle) : super(args)
	{
		this.isRoot = args.getBoolean(KEY_ROOT_CONTROLLER)
		this.diSource = args.getSerializable(KEY_DI_SOURCE) as DiSource

		// Created once here, then reused as the child router's root and returned as
		// inputPhoneView.
		inputPhoneController = InputPhoneController(diSource, isRoot)

		this.setHasOptionsMenu(false)

		// Keeps the view when the controller is detached instead of releasing it.
		this.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
	}

	override fun hasToolbarLayoutWrapper(): Boolean = false

	override fun setupComponent()
	{
		// Builds the login subcomponent from the parent MainViewComponent and then injects
		// presenter, which cannot be used before this runs.
		this.loginComponent = getComponent(MainViewComponent::class.java).plusLoginComponent(LoginModule(this, diSource))

		loginComponent.inject(this)
	}

	override fun getLayoutId(): Int
	{
		return R.layout.login_layout
	}

	override fun onViewBound(view: View)
	{
		loginContainer = view.findViewById(R.id.login_screen)

		// The child router is scoped to login_screen, so the nested phone input screen is shown
		// inside this controller's layout.
		loginRouter = getChildRouter(loginContainer, null)

		loginRouter.setRoot(RouterTransaction.with(inputPhoneController))
	}

	override fun onDestroy()
	{
		super.onDestroy()

		presenter.destroy()
	}

	companion object
	{
		const val KEY_ROOT_CONTROLLER = "key_root_controller"
		const val KEY_DI_SOURCE = "key_di_source"
	}
}
