/*
 * Presenter contract extending IBasePresenter with handlers for creating rooms, opening rooms,
 * dismissing dialogs and side menu clicks.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IHomePresenter : IBasePresenter
{
	fun createRoom(name: String)

	fun openRoom(newRoomId: Long)

	fun dismissDialog()

	fun onAllRecentClick()

	fun onDialogsClick()

	fun onRoomSideMenuItemClick(id: Long, name: String)

	fun onCreateRoomClick()
}
