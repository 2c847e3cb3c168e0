/*
 * Presenter contract taking the id of the clicked channel-type button.
 */
package com.galvivo.chat.presentation.channel.type.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IChannelTypePresenter : IBasePresenter{
    fun onTypeSelected(btnId: Int)
}
