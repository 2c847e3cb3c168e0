/*
 * Declares room calls: creating one from a query string, which yields a Profile, listing active
 * rooms, fetching one room, and editing it with a free-form map.
 */
package com.galvivo.chat.cloud.datastore;

import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.model.Room;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface IRoomCloudDataStore {
    Single<Profile> createRoom(String query);

    Single<List<Room>> getActiveRooms();

    Single<Room> getRoom(long id);

    Single<Room> editRoom(long id, Map<String, Object> params);
}
