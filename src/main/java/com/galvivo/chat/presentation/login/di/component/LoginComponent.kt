/*
 * Declares a Dagger subcomponent that fills the injectable fields of the three login controllers
 * from LoginModule's bindings.
 */
package com.galvivo.chat.presentation.login.di.component

import com.galvivo.chat.presentation.core.di.scope.PerMultipleScreen
import com.galvivo.chat.presentation.login.di.module.LoginModule
import com.galvivo.chat.presentation.login.view.controller.InputPhoneController
import com.galvivo.chat.presentation.login.view.controller.InputPinController
import com.galvivo.chat.presentation.login.view.controller.LoginController
import dagger.Subcomponent

/**
 * Scoped bindings live once per instance of this subcomponent, so controllers injected by the same
 * instance share them.
 */
@PerMultipleScreen
@Subcomponent(modules = arrayOf(LoginModule::class))
interface LoginComponent {

    fun inject(inputPhoneController: InputPhoneController)

    fun inject(inputPinController: InputPinController)

    fun inject(loginController: LoginController)



}
