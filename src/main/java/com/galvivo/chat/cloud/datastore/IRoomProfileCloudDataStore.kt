/*
 * Declares a remote call that pages profiles in a room by limit and optional offset.
 */
package com.galvivo.chat.cloud.datastore

import com.galvivo.chat.domain.model.Profile

import io.reactivex.Single

interface IRoomProfileCloudDataStore {
    fun getProfilesInRoom(roomId: Long, limit: Int, offset: Long?): Single<List<Profile>>
}
