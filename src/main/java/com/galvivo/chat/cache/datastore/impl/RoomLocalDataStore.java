/*
 * Keeps chat rooms in a local Orma database across two tables: full room rows (RoomDb) and a list
 * table (RoomListItemDb) whose ids mark which rooms are active. Writes map a domain Room to
 * RoomDb, store it through the room cache strategy, then build list items from those rows. Reads
 * map RoomDb rows back to Room. The streams re-query whenever a watched table's query observable
 * emits. The active set is every room row whose id also appears in the list table, ordered by id.
 */
package com.galvivo.chat.cache.datastore.impl;

import android.support.v4.util.ArraySet;

import com.galvivo.chat.cache.datastore.IRoomLocalDataStore;
import com.galvivo.chat.cache.mapper.RoomDbToRoomListItemDbMapper;
import com.galvivo.chat.cache.mapper.RoomDbToRoomMapper;
import com.galvivo.chat.cache.mapper.RoomToRoomDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.cache.model.RoomDb_Schema;
import com.galvivo.chat.cache.model.RoomDb_Selector;
import com.galvivo.chat.cache.model.RoomListItemDb;
import com.galvivo.chat.cache.model.RoomListItemDb_Selector;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.cache.strategy.RoomListItemDbOrmaCacheStrategy;
import com.galvivo.chat.domain.model.Room;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class RoomLocalDataStore implements IRoomLocalDataStore {
	private final OrmaDatabase ormaDatabase;
	private final RoomToRoomDbMapper roomToRoomDBMapper;
	private final RoomDbToRoomMapper roomDbToRoomMapper;
	private final RoomDbToRoomListItemDbMapper roomDbToRoomListItemDbMapper;
	/**
	 * Its insert returns the stored RoomDb, which addActiveRoom uses to build the matching list
	 * item.
	 */
	private final IDbCacheStrategy<RoomDb> roomCacheStrategy;
	private final RoomListItemDbOrmaCacheStrategy roomListItemCacheStrategy;

	@Inject
	public RoomLocalDataStore(
			OrmaDatabase ormaDatabase,
			RoomToRoomDbMapper roomToRoomDbMapper,
			RoomDbToRoomMapper roomDbToRoomMapper,
			RoomDbToRoomListItemDbMapper roomDbToRoomListItemDbMapper,
			IDbCacheStrategy<RoomDb> roomCacheStrategy,
			RoomListItemDbOrmaCacheStrategy roomListItemCacheStrategy
	) {
		this.ormaDatabase = ormaDatabase;
		this.roomToRoomDBMapper = roomToRoomDbMapper;
		this.roomDbToRoomMapper = roomDbToRoomMapper;
		this.roomDbToRoomListItemDbMapper = roomDbToRoomListItemDbMapper;
		this.roomCacheStrategy = roomCacheStrategy;
		this.roomListItemCacheStrategy = roomListItemCacheStrategy;
	}

	@Override
	public Completable replaceActiveRooms(List<Room> rooms) {
		// Mapping runs on the computation scheduler and database work on io, and all three writes
		// share one transaction, so a failed insert leaves the list table uncleared. Room rows are
		// never deleted here, so a room missing from the new list keeps its RoomDb row but drops
		// out of getActiveRoomsStream.
		return Single.just(rooms)
				.observeOn(Schedulers.computation())
				.map(roomToRoomDBMapper::transformList)
				.observeOn(Schedulers.io())
				.flatMapCompletable(roomDbs ->
						ormaDatabase.transactionAsCompletable(
								() -> {
									// List items are derived from the mapped RoomDbs before either
									// table is written, so both tables get entries for the same
									// rooms.
									final List<RoomListItemDb> roomListItemDbs = roomDbToRoomListItemDbMapper.transformList(roomDbs);
									roomListItemCacheStrategy.removeAll();
									roomListItemCacheStrategy.insert(roomListItemDbs, false);
									roomCacheStrategy.insert(roomDbs, false);
								}
						).subscribeOn(Schedulers.io()));
	}

	@Override
	public Completable addActiveRoom(final Room room) {
		return Completable.fromCallable(() -> {
			// The list item is built from the RoomDb returned by insert, not from the freshly
			// mapped one.
			final RoomDb roomDb = roomCacheStrategy.insert(roomToRoomDBMapper.transform(room));
			roomListItemCacheStrategy.insert(roomDbToRoomListItemDbMapper.transform(roomDb));
			// fromCallable needs a value to return, and the Completable discards it.
			return true;
		}).subscribeOn(Schedulers.io());
	}

	@Override
	public Completable removeActiveRoom(Long roomId) {
		// Only the list item row is deleted, so getRoom still finds the room while the active
		// stream no longer includes it.
		return ormaDatabase.deleteFromRoomListItemDb()
				.idEq(roomId)
				.executeAsSingle()
				.subscribeOn(Schedulers.io())
				.toCompletable();
	}

	@Override
	public Maybe<Room> getRoom(Long roomId) {
		// getOrNull(0) gives null when no row matches, and if the mapper then returns null the
		// Maybe completes empty instead of emitting.
		return Maybe.fromCallable(() -> roomDbToRoomMapper.transform(ormaDatabase.selectFromRoomDb()
				.idEq(roomId)
				.getOrNull(0)))
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Single<Room> getRoomSingle(Long roomId) {
		// singleOrError fails when the query yields no rows or more than one.
		return ormaDatabase.selectFromRoomDb()
				.idEq(roomId)
				.executeAsObservable()
				.singleOrError()
				.map(roomDbToRoomMapper::transform)
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Observable<Room> getRoomStreamById(long roomId) {
		// The current room is emitted first, then re-read on every RoomDb table change. A read
		// that finds nothing emits nothing, and an unchanged room is not re-emitted.
		return ormaDatabase.relationOfRoomDb()
				.createQueryObservable()
				.flatMapMaybe(__ -> getRoom(roomId))
				.startWith(getRoom(roomId).toObservable())
				.distinctUntilChanged()
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Observable<List<Room>> getActiveRoomsStream() {
		final Observable<RoomDb_Selector> roomChanges = ormaDatabase.relationOfRoomDb().createQueryObservable();
		final Observable<RoomListItemDb_Selector> roomListItemChanges = ormaDatabase.relationOfRoomListItemDb().createQueryObservable();

		// Both tables are watched because either one can change the active set. The initial list
		// is merged in after both are subscribed, so a change made while it is read is not lost.
		return Observable.merge(roomChanges, roomListItemChanges, Observable.just(true))
				.map(__ -> getRoomDbSelector())
				.flatMapSingle(roomDbs -> {
					// Pairs every room row with the set of active ids so the filter step can run
					// on another scheduler.
					final ActiveRoomsDataContainer activeRoomsDataContainer = new ActiveRoomsDataContainer();
					activeRoomsDataContainer.allRooms.addAll(roomDbs.toList());
					List<RoomListItemDb> listItems = ormaDatabase.selectFromRoomListItemDb().toList();
					for (RoomListItemDb item : listItems) {
						activeRoomsDataContainer.activeRoomsIds.add(item.id);
					}

					return Single.just(activeRoomsDataContainer);
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.computation())
				.map(data -> {
					// keep only rooms that have an active list item
					for (Iterator<RoomDb> it = data.allRooms.iterator(); it.hasNext(); ) {
						final RoomDb roomDb = it.next();
						// Example: rooms 1, 2 and 3 with list items 1 and 3 leave [1, 3], kept in
						// ascending id order from getRoomDbSelector.
						if (!data.activeRoomsIds.contains(roomDb.id)) {
							it.remove();
						}
					}
					return data.allRooms;
				})
				.map(roomDbToRoomMapper::transformList);
	}

	@Override
	public Completable updateRoom(Room room) {
		// The insert runs synchronously inside flatMapCompletable on the io scheduler, so its
		// errors surface through the returned Completable.
		return Single.just(room)
				.observeOn(Schedulers.io())
				.map(roomToRoomDBMapper::transform)
				.flatMapCompletable(roomToInsert -> {
					roomCacheStrategy.insert(roomToInsert);
					return Completable.complete();
				});
	}

	@Override
	public Single<Room> getFirstRoom() {
		// This returns the room with the lowest id, or an error when the table is empty.
		return getRoomDbSelector()
				.limit(1)
				.executeAsObservable()
				.map(roomDbToRoomMapper::transform)
				.singleOrError();
	}

	/**
	 * Ordering by the qualified id column gives ascending ids to both the active stream and
	 * getFirstRoom.
	 */
	private RoomDb_Selector getRoomDbSelector() {
		return ormaDatabase.selectFromRoomDb()
				.orderBy(RoomDb_Schema.INSTANCE.id.getQualifiedName());
	}

	private static final class ActiveRoomsDataContainer {
		final List<RoomDb> allRooms = new ArrayList<>();
		final ArraySet<Long> activeRoomsIds = new ArraySet<>();
	}

	/**
	 * Emits a fresh RoomDb selector whenever either source signals a change. Callers must run
	 * their query against that selector themselves.
	 */
	public static Observable<RoomDb_Selector> changes(OrmaDatabase orma) {
		return Observable.merge(
				MediaLocalDataStore.changes(orma),
				orma.relationOfRoomDb().createQueryObservable()
		).map(ignored -> orma.selectFromRoomDb());
	}
}
