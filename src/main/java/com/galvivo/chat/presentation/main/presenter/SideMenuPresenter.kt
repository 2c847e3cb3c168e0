/*
 * Binds side menu view models to list item views. It also carries the active selection from an old
 * item list onto a rebuilt one by matching room ids.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.view.model.SideMenuViewModel
import com.galvivo.chat.presentation.main.view.IRoomSideMenuListItemView

class SideMenuPresenter
{
	fun showSideMenuRoom(v: IRoomSideMenuListItemView?, model: SideMenuViewModel?)
	{
		// If the view, the model or the model's room is null, this does nothing.
		if (v == null || model == null || model.room == null) return

		val room = model.room!!

		// The image name passed here is null when the room has no image.
		v.setGroupAvatar(room.name(), room.image()?.name())
		v.setGroupName(room.name())
		v.showUnreadBadge(model.badgeCount)

		if (model.isActive) v.selectGroup()
		else v.unselectGroup()
	}

	fun makeRoomActive(oldItems: List<SideMenuViewModel>, newItems: List<SideMenuViewModel>)
	{
		// Taken from the first old item that is both active and has a room, and -1 means no such
		// item exists.
		val activeRoomId: Long =
			(oldItems.firstOrNull { it.isActive && it.room != null })?.room?.id() ?: -1L

		if(activeRoomId == -1L) return

		// The last matching item wins; an already active item leaves the list untouched
		val oldSelectedIndex = newItems.foldIndexed(null, { index: Int, acc: Int?, viewModel: SideMenuViewModel ->
			if(viewModel.isActive) return

			// For example, with active id 5 and new ROOM items with ids 3, 5 and 5, the result is
			// index 2.
			if (isActiveRoom(viewModel, activeRoomId)) index else acc
		})

		oldSelectedIndex?.let { newItems[it].isActive = true }
	}

	internal fun isActiveRoom(item: SideMenuViewModel, activeRoomId: Long): Boolean =
		when
		{
			// Only items of type ROOM that have a room can match.
			SideMenuViewModel.RoomSideMenuViewType.ROOM == item.type && item.room != null -> item.room?.id() == activeRoomId
			else                                                                           -> false
		}
}
