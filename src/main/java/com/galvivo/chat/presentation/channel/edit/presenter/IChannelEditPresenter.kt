/*
 * Contract the edit screen calls to show a channel type's details and to check and save the edited
 * channel.
 */
package com.galvivo.chat.presentation.channel.edit.presenter

import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IChannelEditPresenter: IBasePresenter {
    fun setChannelType(channelType: ChannelType)
    fun saveChannel(channelType: ChannelType, name: String, description: String)
}
