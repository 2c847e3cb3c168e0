/*
 * Declares the Room cache: Completable writes on active rooms, Observable streams of one room or
 * of the active list, and one-shot lookups.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.domain.model.Room;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IRoomLocalDataStore {

    Completable addActiveRoom(Room room);

    Observable<Room> getRoomStreamById(long roomId);

    Single<Room> getFirstRoom();

    Completable replaceActiveRooms(List<Room> items);

    Completable updateRoom(Room room);

    Observable<List<Room>> getActiveRoomsStream();

    /**
     * The Maybe may complete empty; getRoomSingle returns a Single for the same id.
     */
    Maybe<Room> getRoom(Long roomId);

    Single<Room> getRoomSingle(Long roomId);

    Completable removeActiveRoom(Long roomId);
}
