/*
 * Sealed root of the row models that a settings list can hold.
 */
package com.galvivo.chat.presentation.settings.view.model

sealed class SettingsListViewModel
