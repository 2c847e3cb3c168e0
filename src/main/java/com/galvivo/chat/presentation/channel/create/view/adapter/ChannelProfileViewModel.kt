/*
 * Item wrapping a mutable Profile and reported as TYPE_CHANNEL_PROFILE.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

import com.galvivo.chat.domain.model.Profile

class ChannelProfileViewModel(var profile: Profile)
    : ChannelOptionsViewModel() {

    override fun getViewType(): Int = ViewTypes.TYPE_CHANNEL_PROFILE
}
