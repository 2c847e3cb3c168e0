/*
 * View contract through which the presenter delivers the chosen type and ends the screen.
 */
package com.galvivo.chat.presentation.channel.type.view

import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.core.view.IBaseView

interface IChannelTypeView : IBaseView{
    fun setTypeAndFinish(channelType: ChannelType)
}
