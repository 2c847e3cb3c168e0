/*
 * Callbacks the presenter uses to push a loaded room, or a load failure, to the screen.
 */
package com.galvivo.chat.presentation.room.management.view

import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.view.IBaseView

interface IRoomManagementView : IBaseView {

    fun setRoom(room: Room)

    fun showRoomLoadError()
}
