/*
 * Settings list row holding display text, icon resource, click callback and clickability flag.
 */
package com.galvivo.chat.presentation.settings.view.model

data class SettingsViewModel(val value : String, val icon : Int, val onItemClicked : (Unit) -> Unit = {}, val clickable : Boolean = true) : SettingsListViewModel()
