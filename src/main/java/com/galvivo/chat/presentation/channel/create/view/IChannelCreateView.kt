/*
 * Operations the channel creation presenter drives on its screen: field error messages, where null
 * clears an error, plus opening the created chat or reporting a failure.
 */
package com.galvivo.chat.presentation.channel.create.view

import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.presentation.channel.create.view.adapter.ChannelOptionsViewModel
import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils

interface IChannelCreateView : IBaseViewAndroidContextUtils {

    fun setViewModels(viewModels: List<ChannelOptionsViewModel>)

    fun setNameError(error: String?)

    fun setDescriptionError(error: String?)

    fun openChat(chat: Chat)

    fun showChannelCreateError()
}
