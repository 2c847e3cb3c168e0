/*
 * Caches room recent entries locally through Orma and serves them as pages, pages with a total, or
 * a live list. Writes map domain RoomRecent objects to RoomRecentDb and pass them to the injected
 * cache strategy. The live list re-queries RoomRecentDb whenever the chat table or the room recent
 * table emits a query event, through the static changes helper. It drops results whose cursor hash
 * has not changed.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.DbUtils;
import com.galvivo.chat.cache.datastore.IRoomRecentLocalDataStore;
import com.galvivo.chat.cache.mapper.RoomRecentDbToRoomRecentMapper;
import com.galvivo.chat.cache.mapper.RoomRecentToRoomRecentDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.RoomRecentDb;
import com.galvivo.chat.cache.model.RoomRecentDb_Selector;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.domain.interactor.paging.CacheResult;
import com.galvivo.chat.domain.model.RoomRecent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomRecentLocalDataStore implements IRoomRecentLocalDataStore {

    private final OrmaDatabase ormaDatabase;
    private final IDbCacheStrategy<RoomRecentDb> roomRecentIDbCacheStrategy;
    private final RoomRecentDbToRoomRecentMapper roomRecentDbToRoomRecentMapper;
    private final RoomRecentToRoomRecentDbMapper roomRecentToRoomRecentDbMapper;

    @Inject
    public RoomRecentLocalDataStore(final OrmaDatabase ormaDatabase,
                        final IDbCacheStrategy<RoomRecentDb> roomRecentIDbCacheStrategy,
                        final RoomRecentDbToRoomRecentMapper roomRecentDbToRoomRecentMapper,
                        final RoomRecentToRoomRecentDbMapper roomRecentToRoomRecentDbMapper) {
        this.ormaDatabase = ormaDatabase;
        this.roomRecentIDbCacheStrategy = roomRecentIDbCacheStrategy;
        this.roomRecentDbToRoomRecentMapper = roomRecentDbToRoomRecentMapper;
        this.roomRecentToRoomRecentDbMapper = roomRecentToRoomRecentDbMapper;
    }

    @Override
    public Observable<List<RoomRecent>> observeRoomRecent(final long roomId, final int limit) {
        // changes supplies an unfiltered selector on each event, so the room filter and limit are
        // added here. doAfterNext closes the cursor only after the synchronous downstream map has
        // copied its rows into RoomRecentDb objects.
        return changes(ormaDatabase)
                .map(selector -> selector.roomIdEq(roomId).limit(limit).execute())
                .doAfterNext(cursor -> cursor.close())
                .distinctUntilChanged(DbUtils::cursorHash)
                .map(cursor -> {
                    final ArrayList<RoomRecentDb> items = new ArrayList<>();
                    // An empty cursor skips the loop and yields an empty list.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        items.add(ormaDatabase.newRoomRecentDbFromCursor(cursor));
                        cursor.moveToNext();
                    }
                    return items;
                })
                .map(roomRecentDbToRoomRecentMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    // emits a fresh selector whenever chats or room recents change
    public static Observable<RoomRecentDb_Selector> changes(final OrmaDatabase orma) {
        // What either table emits is thrown away and replaced with a new selector. Subscribers
        // learn only that something changed and must run the query again.
        return Observable.merge(orma.relationOfChatDb().createQueryObservable(),
                orma.relationOfRoomRecentDb().createQueryObservable())
                .map(objects -> orma.selectFromRoomRecentDb());
    }

    @Override
    public Single<List<RoomRecent>> getRoomRecent(final long roomId, final int limit) {
        // Rows with isTracking set come before those without, and isPublic breaks ties. The raw
        // ORDER BY text refers to the columns through the r1 table alias.
        return ormaDatabase.selectFromRoomRecentDb()
            .roomIdEq(roomId)
            .limit(limit)
            .orderBy("r1.isTracking DESC")
            .orderBy("r1.isPublic DESC")
            .executeAsObservable()
            .subscribeOn(Schedulers.io())
            .toList()
            .map(roomRecentDbToRoomRecentMapper::transformList);
    }

    @Override
    public Single<CacheResult<RoomRecent>> getRoomRecentWithTotal(final long roomId, final int limit) {
        // The total counts every RoomRecentDb row for the room and ignores limit. With limit 10
        // and 25 stored rows, the result holds 10 items and a total of 25.
        return getRoomRecent(roomId, limit)
                .flatMap(roomRecents ->
                    ormaDatabase.selectFromRoomRecentDb()
                            .roomIdEq(roomId)
                            .executeAsObservable()
                            .count()
                            .map(total -> new CacheResult<>(roomRecents, total.intValue()))
                );
    }

    @Override
    public Completable saveRoomRecents(final List<RoomRecent> roomRecents) {
        // subscribeOn puts both the mapping and the subscription to the strategy's insert on the
        // io scheduler. An empty input list is still mapped and passed to the strategy.
        return Observable.just(roomRecents)
                .subscribeOn(Schedulers.io())
                .map(roomRecentToRoomRecentDbMapper::transformList)
                .flatMapCompletable(roomRecentIDbCacheStrategy::insertCompletable);
    }
}
