/*
 * Serves a room's profile lists from a local store and refreshes that store from a cloud store.
 * The three read methods go straight to the local store. syncProfiles fetches one page from the
 * cloud, clears the room's stored profile order on the first page, saves the page locally and then
 * emits it. An error at any step ends the returned Single with that error.
 */
package com.galvivo.chat.repository.profile

import com.galvivo.chat.cache.datastore.IRoomProfileLocalDataStore
import com.galvivo.chat.cloud.datastore.IRoomProfileCloudDataStore
import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.repository.profile.IRoomProfileRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RoomProfileRepository(
    private val cloudStore: IRoomProfileCloudDataStore,
    private val localDataStore: IRoomProfileLocalDataStore
) : IRoomProfileRepository {

    override fun observeProfiles(size: Int, roomId: Long): Observable<List<Profile>> {
        // subscribeOn moves the subscription onto the IO scheduler; the two cached reads below set
        // no scheduler.
        return localDataStore.observeRoomProfiles(size, roomId)
            .subscribeOn(Schedulers.io())
    }

    override fun getCachedProfiles(roomId: Long, size: Int): Single<List<Profile>> {
        return localDataStore.getProfilesByRoomId(roomId, size)
    }

    override fun getCachedProfilesWithCount(roomId: Long, size: Int): Single<CacheResult<Profile>> {
        return localDataStore.getProfilesByRoomIdWithTotal(roomId, size)
    }

    override fun syncProfiles(roomId: Long, size: Int, offset: Long?): Single<List<Profile>> {
        return cloudStore.getProfilesInRoom(roomId, size, offset)
            .flatMap { fetchedProfiles ->
                // Clear profile-order when fetching first page (offset == null || offset == 0)
                if (offset == null || offset == 0L) {
                    // toSingleDefault re-emits the fetched list once the clear completes, so the
                    // save below only starts after the old order is gone.
                    localDataStore.clearRoomProfileOrderItems(roomId).toSingleDefault(fetchedProfiles)
                } else {
                    // A later page, for example offset 20, keeps the order saved by earlier pages.
                    Single.just(fetchedProfiles)
                }
            }
            .flatMap { fetchedProfiles ->
                localDataStore.saveRoomProfiles(fetchedProfiles).toSingleDefault(fetchedProfiles)
            }
    }
}
