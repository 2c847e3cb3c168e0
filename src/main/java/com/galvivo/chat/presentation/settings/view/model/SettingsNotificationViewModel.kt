/*
 * Row with text, an icon id, optional till text and a click action.
 */
package com.galvivo.chat.presentation.settings.view.model

data class SettingsNotificationViewModel(
    val value: String,
    val icon: Int,
    val till: String?,
    val onItemClicked: ((Unit) -> Unit) = {}
) : SettingsListViewModel()
