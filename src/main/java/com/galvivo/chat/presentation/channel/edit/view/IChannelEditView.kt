/*
 * Callbacks the edit presenter uses to show channel type resources, field check results and a save
 * error, and to hide once saving completes.
 */
package com.galvivo.chat.presentation.channel.edit.view

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

import com.galvivo.chat.presentation.core.view.IBaseView

interface IChannelEditView: IBaseView {
    fun setChannelType(@StringRes title: Int, @StringRes subtitle: Int, @DrawableRes icon: Int)
    fun setChannelTypeSelectionDisabled()

    fun setNameIsCorrect(isCorrect: Boolean)
    fun setDescriptionIsCorrect(isCorrect: Boolean)

    fun showEditError()
    fun hide()
}
