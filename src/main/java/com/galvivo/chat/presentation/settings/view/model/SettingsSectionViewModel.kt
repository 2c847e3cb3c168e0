/*
 * Subtype that carries only a title string, with no icon or click action.
 */
package com.galvivo.chat.presentation.settings.view.model

data class SettingsSectionViewModel(val title: String) : SettingsListViewModel()
