/*
 * Declares the room contract. It covers a stream of active rooms, a sync call, local updates,
 * adding and removing active rooms, and creating, editing and reading single rooms. getRoom
 * returns a Maybe that can complete empty, whereas getFirstRoom is a Single.
 */
package com.galvivo.chat.domain.repository

import com.galvivo.chat.domain.model.Room
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface IRoomsRepository {
    fun getActiveRoomsStream(): Observable<List<Room>>

    fun syncActiveRooms(): Completable

    fun updateLocalRoom(room: Room): Completable

    fun getFirstRoom(): Single<Room>

    fun getRoom(roomId: ID): Maybe<Room>

    fun createRoom(roomName: String): Single<Room>

    /**
     * Changes are passed as a map keyed by String with values of any type.
     */
    fun editRoom(roomId: ID, params: Map<String, Any>): Completable

    fun removeActiveRoom(id: ID?): Completable

    fun addActiveRoom(room: Room): Completable

    fun getRoomStreamByRoomId(roomId: ID): Observable<Room>
}
