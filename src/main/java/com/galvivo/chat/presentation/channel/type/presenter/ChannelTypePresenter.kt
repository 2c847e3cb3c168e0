/*
 * Turns a clicked button id into a ChannelType and passes it back to the view, which records the
 * choice and closes.
 */
package com.galvivo.chat.presentation.channel.type.presenter

import com.galvivo.chat.R
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.channel.type.view.IChannelTypeView
import com.galvivo.chat.presentation.core.presenter.BasePresenter

class ChannelTypePresenter(view: IChannelTypeView)
    : BasePresenter<IChannelTypeView>(view), IChannelTypePresenter {

    override fun onTypeSelected(btnId: Int) {
        // Example: R.id.channel_type_secret yields ChannelType.SECRET. Ids other than the three
        // listed are ignored, and nothing happens when viewReference.get() returns null.
        when (btnId) {
            R.id.channel_type_open -> viewReference.get()?.setTypeAndFinish(ChannelType.OPEN)
            R.id.channel_type_secret -> viewReference.get()?.setTypeAndFinish(ChannelType.SECRET)
            R.id.channel_type_broadcast -> viewReference.get()?.setTypeAndFinish(ChannelType.BROADCAST)
        }
    }
}
