/*
 * Keeps rooms in a local store and fills it from the cloud. Reads and streams come from local
 * storage, while sync, edit and create call the cloud first and then write its result locally,
 * where the local streams can pick it up. Only getFirstRoom and getRoom are moved onto the
 * injected scheduler.
 */
package com.galvivo.chat.repository

import com.galvivo.chat.cache.datastore.IProfileLocalDataStore
import com.galvivo.chat.cache.datastore.IRoomLocalDataStore
import com.galvivo.chat.cloud.datastore.IRoomCloudDataStore
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.domain.repository.IRoomsRepository
import com.galvivo.chat.domain.utils.exponentialBackoff
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class RoomsRepository(
        private val cloudDataStore: IRoomCloudDataStore,
        private val localDataStore: IRoomLocalDataStore,
        private val profileLocalDataStore: IProfileLocalDataStore,
        private val scheduler: Scheduler
) : IRoomsRepository {

    override fun getActiveRoomsStream(): Observable<List<Room>> = localDataStore.getActiveRoomsStream()

    /**
     * The local write runs only after the cloud list arrives, so a cloud error ends the
     * Completable without touching local data.
     */
    override fun syncActiveRooms(): Completable {
        return cloudDataStore.getActiveRooms()
                .flatMapCompletable { localDataStore.replaceActiveRooms(it) }
    }

    override fun addActiveRoom(room: Room): Completable {
        return localDataStore.addActiveRoom(room)
    }

    override fun removeActiveRoom(id: Long?): Completable {
        return localDataStore.removeActiveRoom(id)
    }

    override fun getFirstRoom(): Single<Room> {
        return localDataStore.getFirstRoom().subscribeOn(scheduler)
    }

    override fun updateLocalRoom(room: Room): Completable = localDataStore.updateRoom(room)

    override fun getRoomStreamByRoomId(roomId: Long): Observable<Room> = localDataStore.getRoomStreamById(roomId)

    /**
     * Local storage is asked first, and the cloud is used only when it has no room, with retries
     * through exponentialBackoff. The cloud room is saved locally before it is emitted, so the
     * next call is served locally.
     */
    override fun getRoom(roomId: Long): Maybe<Room> {
        val local = localDataStore.getRoom(roomId)
        val cloud = cloudDataStore.getRoom(roomId)
        return local.switchIfEmpty(
                cloud.exponentialBackoff(1..7, 3.0)
                        .flatMapMaybe { room -> localDataStore.updateRoom(room).andThen(Maybe.just(room)) }
        ).subscribeOn(scheduler)
    }

    override fun editRoom(roomId: Long, params: Map<String, Any>): Completable {
        return cloudDataStore.editRoom(roomId, params)
                .flatMapCompletable { localDataStore.updateRoom(it) }
    }

    /**
     * The cloud result is saved as a profile. The circle() of the saved value is then added to the
     * active rooms and emitted once that write completes.
     */
    override fun createRoom(roomName: String): Single<Room> {
        return cloudDataStore.createRoom(roomName)
                .flatMap { profileLocalDataStore.saveProfile(it) }
                .flatMap { localDataStore.addActiveRoom(it.circle()).toSingleDefault(it.circle()) }
    }
}
