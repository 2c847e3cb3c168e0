/*
 * Wraps a ProfileDb in a RoomMemberListItemDb. A null profile maps to null.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.ProfileDb
import com.galvivo.chat.cache.model.RoomMemberListItemDb
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ProfileDbToRoomMemberListItemDbMapper @Inject constructor() :
    BaseDataMapper<ProfileDb, RoomMemberListItemDb>() {
    var from: Long = 0

    override fun transform(item: ProfileDb?): RoomMemberListItemDb? =
        item?.let {
            RoomMemberListItemDb().also {
                // The room id comes from the profile's own circleId, so each item belongs to the
                // room of the profile it wraps.
                it.roomId = item.circleId
                it.profile = item
            }
        }
}
