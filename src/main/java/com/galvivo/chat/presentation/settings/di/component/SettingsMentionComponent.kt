/*
 * Per-screen Dagger subcomponent that wires the mention editing screen using SettingsMentionModule
 * plus bindings inherited from its parent component.
 */
package com.galvivo.chat.presentation.settings.di.component

import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.settings.di.module.SettingsMentionModule
import com.galvivo.chat.presentation.settings.view.controller.MentionEditController

import dagger.Subcomponent

/**
 * Дагер сабкомпонент для изменения упоминания
 */
@PerScreen
@Subcomponent(modules = [SettingsMentionModule::class])
interface SettingsMentionComponent {
    /**
     * Member injection fills the controller's injected fields, so the controller must call it
     * before it uses them.
     */
    fun inject(mentionEditController: MentionEditController)
}
