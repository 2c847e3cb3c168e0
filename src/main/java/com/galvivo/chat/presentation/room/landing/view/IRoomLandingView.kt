/*
 * Callbacks a room landing screen implements so its presenter can report join results and push the
 * room's avatar, name, member count and admin.
 */
package com.galvivo.chat.presentation.room.landing.view

import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.view.IBaseView

interface IRoomLandingView : IBaseView {

    fun showJoinError()

    fun showJoinSuccess()

    fun showRoomAvatar(room: Room)

    fun showRoomName(name: String)

    fun showRoomMembersCount(activeProfilesCount: Int)

    fun showAdmin(profile: Profile)
}
