/*
 * Keeps a local Orma cache of chat room members and serves it back as pages, as pages with a
 * total, or as a live list. Writes turn each domain Profile into a ProfileDb and then into a
 * RoomMemberListItemDb, and hand those rows to the cache strategy. One-shot reads select list item
 * rows for a room in roomIndex order and unwrap the profile each row holds. The live list instead
 * queries ProfileDb by circleId each time the ProfileDb table reports a change.
 */
package com.galvivo.chat.cache.datastore.impl;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.event.DataSetChangedEvent;
import com.galvivo.chat.cache.DbUtils;
import com.galvivo.chat.cache.datastore.IRoomProfileLocalDataStore;
import com.galvivo.chat.cache.mapper.ProfileDbToProfileMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToRoomMemberListItemDbMapper;
import com.galvivo.chat.cache.mapper.ProfileToProfileDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.cache.model.ProfileDb_Selector;
import com.galvivo.chat.cache.model.RoomMemberListItemDb;
import com.galvivo.chat.cache.model.RoomMemberListItemDb_Schema;
import com.galvivo.chat.cache.strategy.RoomMemberListItemDbOrmaCacheStrategy;
import com.galvivo.chat.domain.interactor.paging.CacheResult;
import com.galvivo.chat.domain.model.Profile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class RoomProfileLocalDataStore implements IRoomProfileLocalDataStore {

    private final OrmaDatabase ormaDatabase;
    private final ProfileToProfileDbMapper profileToProfileDbMapper;
    private final ProfileDbToProfileMapper profileDbToProfileMapper;
    private final ProfileDbToRoomMemberListItemDbMapper profileDbToRoomMemberDbMapper;
    private final RoomMemberListItemDbOrmaCacheStrategy roomMemberCacheStrategy;
    /**
     * Change stream for the ProfileDb table, built on the first call to getEventObservable and
     * reused by every later observeRoomProfiles call.
     */
    private Observable<DataSetChangedEvent<ProfileDb_Selector>> eventObservable;

    @Inject
    public RoomProfileLocalDataStore(final OrmaDatabase ormaDatabase,
                                     final ProfileToProfileDbMapper profileToProfileDbMapper,
                                     final ProfileDbToProfileMapper profileDbToProfileMapper,
                                     final ProfileDbToRoomMemberListItemDbMapper profileDbToRoomMemberDbMapper,
                                     final RoomMemberListItemDbOrmaCacheStrategy roomMemberCacheStrategy) {
        this.ormaDatabase = ormaDatabase;
        this.profileToProfileDbMapper = profileToProfileDbMapper;
        this.profileDbToProfileMapper = profileDbToProfileMapper;
        this.profileDbToRoomMemberDbMapper = profileDbToRoomMemberDbMapper;
        this.roomMemberCacheStrategy = roomMemberCacheStrategy;
    }

    @NotNull
    @Override
    public Completable saveRoomProfiles(@NotNull List<Profile> roomProfiles) {
        // fromCallable delays the domain-to-db mapping until subscription, so it runs on the io
        // thread chosen below rather than on the caller's thread.
        return Single.fromCallable(() -> profileToProfileDbMapper.transformList(roomProfiles))
            .flatMapCompletable(profileDbs ->
                ormaDatabase.transactionAsCompletable(() -> {
                    // The second mapping and the insert share one transaction, so the batch's list
                    // item rows are written together.
                    final List<RoomMemberListItemDb> roomMemberItems =
                        profileDbToRoomMemberDbMapper.transformList(profileDbs);
                    roomMemberCacheStrategy.insert(roomMemberItems, true);
                }))
            .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Completable clearRoomProfileOrderItems(final long roomId) {
        // Deletes only this room's RoomMemberListItemDb rows; toCompletable discards the
        // deleted-row count that executeAsSingle emits.
        return ormaDatabase.deleteFromRoomMemberListItemDb()
            .roomIdEq(roomId).executeAsSingle().toCompletable()
            .subscribeOn(Schedulers.io());
    }

    @NonNull
    @Override
    public Single<List<Profile>> getProfilesByRoomId(final long roomId,
                                                     final int limit) {
        // Returns at most limit profiles in ascending roomIndex order. Rows are read on io and
        // collected into one list, then unwrapped and mapped on the computation scheduler; a room
        // with no rows gives an empty list, not an error.
        return ormaDatabase.selectFromRoomMemberListItemDb()
            .roomIdEq(roomId)
            .orderBy(RoomMemberListItemDb_Schema.INSTANCE.roomIndex.orderInAscending())
            .limit(limit)
            .executeAsObservable()
            .subscribeOn(Schedulers.io())
            .toList()
            .observeOn(Schedulers.computation())
            .map(roomMemberListItemDbs -> {
                final List<ProfileDb> profileDbs = new ArrayList<>();
                for (final RoomMemberListItemDb itemDb : roomMemberListItemDbs) {
                    // The profile held by each list item is copied in list order, so the roomIndex
                    // ordering carries through to the result.
                    profileDbs.add(itemDb.profile);
                }
                return profileDbs;
            })
            .map(profileDbToProfileMapper::transformList);
    }

    @NonNull
    @Override
    public Single<CacheResult<Profile>> getProfilesByRoomIdWithTotal(final long roomId,
                                                                     final int limit) {
        // The page and the total come from different tables: the page from list items, the total
        // from active ProfileDb rows whose circleId equals roomId. With limit 20 and 35 such
        // profiles, the result holds up to 20 profiles and a total of 35.
        return getProfilesByRoomId(roomId, limit)
            .flatMap(roomProfiles ->
                ormaDatabase.selectFromProfileDb()
                    .circleIdEq(roomId).isActiveEq(true)
                    .executeAsObservable()
                    .count()
                    .map(total -> new CacheResult<>(roomProfiles, total.intValue()))
            );
    }

    @NonNull
    @Override
    public Observable<List<Profile>> observeRoomProfiles(final int limit, final long roomId) {
        // Each table event triggers a fresh query. doAfterNext closes the cursor only after it has
        // passed synchronously through distinctUntilChanged and the row-copying map, so reading it
        // there is still valid. Events whose cursorHash equals the previous one are dropped.
        return getEventObservable()
            .map(event -> {
                // an insert may push an extra row into the window, so read one more
                int additionalLimit = 0;
                // With limit 10, an INSERT event reads 11 rows, and any other event type reads 10.
                if (event.getType().equals(DataSetChangedEvent.Type.INSERT)) {
                    additionalLimit = 1;
                }
                return ormaDatabase.selectFromProfileDb()
                    .circleIdEq(roomId).limit(limit + additionalLimit).execute();
            })
            .doAfterNext(cursor -> cursor.close())
            .distinctUntilChanged(DbUtils::cursorHash)
            .map(selector -> {
                final ArrayList<ProfileDb> items = new ArrayList<>();
                // On an empty cursor the loop body never runs, so an empty list is emitted.
                selector.moveToFirst();
                while (!selector.isAfterLast()) {
                    items.add(ormaDatabase.newProfileDbFromCursor(selector));
                    selector.moveToNext();
                }
                return items;
            })
            .map(profileDbToProfileMapper::transformList)
            .subscribeOn(Schedulers.io());
    }

    private Observable<DataSetChangedEvent<ProfileDb_Selector>> getEventObservable() {
        if (eventObservable == null) {
            eventObservable = ormaDatabase.relationOfProfileDb().createEventObservable();
        }
        return eventObservable;
    }
}
