/*
 * Row with text, an icon id, an optional hint and a no-op default click handler.
 */
package com.galvivo.chat.presentation.settings.view.model

data class SettingsProfileViewModel(
    val value: String,
    val icon: Int,
    val hint: String?,
    val onItemClicked: ((Unit) -> Unit) = {}
) : SettingsListViewModel()
