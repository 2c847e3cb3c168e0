/*
 * Marker interface for the channel members presenter that adds nothing beyond IBasePresenter.
 */
package com.galvivo.chat.presentation.channel.members.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IChannelMembersPresenter : IBasePresenter
