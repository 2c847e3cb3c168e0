package com.galvivo.chat.cloud.datastore.impl

import com.galvivo.chat.cloud.datastore.IRoomProfileCloudDataStore
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper
import com.galvivo.chat.cloud.service.ProfileService
import com.galvivo.chat.domain.model.Profile
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

class RoomProfileCloudDataStore(
    private val profileService: ProfileService,
    private val serverProfileToProfileMapper: ServerProfileToProfileMapper
) : IRoomProfileCloudDataStore {

    /**
     * Get the profiles in the room with the given [roomId]
     * @param limit how many profiles to be returned
     * @param offset used for pagination, left out of the request when null
     */
    override fun getProfilesInRoom(
        roomId: Long,
        limit: Int,
        offset: Long?
    ): Single<List<Profile>> {
        // The offset key is added only when an offset is given, so a first-page request carries no
        // offset entry at all rather than a null value.
        val queryMap: MutableMap<String, Any> = HashMap()
        queryMap["circle_id"] = roomId
        queryMap["limit"] = limit
        offset?.run {
            queryMap["offset"] = this
        }

        // Locale.US keeps the numbers in ASCII digits on any device locale. A null offset is
        // printed as "null".
        Timber.d(
            String.format(
                Locale.US,
                "getProfilesInRoom() called; roomId %d, limit %d, offset: %d",
                roomId, limit, offset
            )
        )

        // Subscribing on the io scheduler keeps the network call off the caller's thread.
        return profileService.listProfilesInRoom(queryMap)
            .map { serverProfileToProfileMapper.transformList(it.data) }
            .subscribeOn(Schedulers.io())
    }

}
