/*
 * Contract for a name-change dialog: showing it, progress, errors and the entered name.
 */
package com.galvivo.chat.presentation.settings.view

interface IChangeNameDialogView {
    fun show()
    fun dismiss()
    fun showError()
    fun showProgress()
    fun hideProgress()
    val name: String
}
