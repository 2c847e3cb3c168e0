/*
 * Per-screen Dagger subcomponent for the phone edit description screen; it lists no modules, so
 * every dependency it injects comes from the parent component or from constructor injection.
 */
package com.galvivo.chat.presentation.settings.di.component

import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.settings.view.controller.PhoneEditDescriptionController

import dagger.Subcomponent

/**
 * Дагер сабкомпонент для изменения телефона
 */
@PerScreen
@Subcomponent
interface SettingsPhoneComponent {
    fun inject(phoneEditDescriptionController: PhoneEditDescriptionController)
}
