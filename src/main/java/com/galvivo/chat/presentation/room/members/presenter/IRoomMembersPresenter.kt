/*
 * Room members presenter contract; it adds no members to IBasePresenter.
 */
package com.galvivo.chat.presentation.room.members.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IRoomMembersPresenter : IBasePresenter
