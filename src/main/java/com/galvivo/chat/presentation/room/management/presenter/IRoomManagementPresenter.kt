/*
 * Marker type for the room management presenter; it adds nothing to IBasePresenter.
 */
package com.galvivo.chat.presentation.room.management.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IRoomManagementPresenter : IBasePresenter
