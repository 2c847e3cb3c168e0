/*
 * Item wrapping a mutable ChannelType, reported to the adapter as TYPE_CHANNEL_TYPE.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

import com.galvivo.chat.domain.model.internal.ChannelType

class ChannelTypeViewModel(var type: ChannelType)
    : ChannelOptionsViewModel() {

    override fun getViewType(): Int = ViewTypes.TYPE_CHANNEL_TYPE
}
