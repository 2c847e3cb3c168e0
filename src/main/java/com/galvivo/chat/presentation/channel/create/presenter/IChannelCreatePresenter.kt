/*
 * Contract the channel creation screen uses to submit its form; ChannelCreatePresenter validates
 * it before creating the chat.
 */
package com.galvivo.chat.presentation.channel.create.presenter

import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IChannelCreatePresenter : IBasePresenter {

    fun createChannel(name: String,
                      description: String,
                      type: ChannelType,
                      profiles: List<Profile>)
}
