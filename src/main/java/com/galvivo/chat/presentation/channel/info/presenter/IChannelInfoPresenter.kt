/*
 * Actions the channel info view sends to its presenter: the join/leave toggle and invites.
 */
package com.galvivo.chat.presentation.channel.info.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IChannelInfoPresenter : IBasePresenter {

    fun onJoinLeaveClick()
    fun invite(profileIds: List<Long>)
}
