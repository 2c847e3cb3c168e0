/*
 * Mirrors SettingsProfileViewModel's fields as a distinct subtype, so matching on type separates
 * the two.
 */
package com.galvivo.chat.presentation.settings.view.model

data class SettingsProfileWithSeparatorViewModel(
    val value: String,
    val icon: Int,
    val hint: String?,
    val onItemClicked: ((Unit) -> Unit) = {}
) : SettingsListViewModel()
