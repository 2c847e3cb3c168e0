/*
 * Declares the RoomRecent cache per room: a Completable save, an Observable stream and Single
 * reads bounded by a limit, one of them wrapped in a CacheResult.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.domain.interactor.paging.CacheResult;
import com.galvivo.chat.domain.model.RoomRecent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IRoomRecentLocalDataStore {

    Observable<List<RoomRecent>> observeRoomRecent(long roomId, int limit);

    Completable saveRoomRecents(List<RoomRecent> items);

    Single<List<RoomRecent>> getRoomRecent(long roomId, int limit);

    Single<CacheResult<RoomRecent>> getRoomRecentWithTotal(long roomId, int limit);
}
