/*
 * Saves and reads user profiles and each profile's last-activity time in the Orma database. Writes
 * go through cache strategies, and reads map ProfileDb rows to domain Profiles; most calls run on
 * the io scheduler. The change streams re-query whenever the watched tables change, and they emit
 * the current value first. activate, deactivate, lock and unlock have no subscribeOn, so they run
 * on the thread that subscribes.
 */
package com.galvivo.chat.cache.datastore.impl;

import android.database.Cursor;

import com.galvivo.chat.cache.DbUtils;
import com.galvivo.chat.cache.datastore.IProfileLocalDataStore;
import com.galvivo.chat.cache.mapper.ProfileDbToProfileMapper;
import com.galvivo.chat.cache.mapper.ProfileToProfileDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb_Selector;
import com.galvivo.chat.cache.model.UserOnlineStatusDb;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.cache.strategy.ProfileDbOrmaCacheStrategy;
import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.model.UserOnlineStatus;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

public class ProfileLocalDataStore implements IProfileLocalDataStore {

	private final ProfileToProfileDbMapper profileToProfileDbMapper;
	private final ProfileDbToProfileMapper profileDbToProfileMapper;
	private final ProfileDbOrmaCacheStrategy profileCacheStrategy;
	private final IDbCacheStrategy<UserOnlineStatusDb> userActivityCacheStrategy;
	private final OrmaDatabase ormaDatabase;

	@Inject
	public ProfileLocalDataStore(final OrmaDatabase ormaDatabase,
	                             final ProfileToProfileDbMapper profileToProfileDbMapper,
	                             final ProfileDbToProfileMapper profileDbToProfileMapper,
	                             final IDbCacheStrategy<UserOnlineStatusDb> userActivityCacheStrategy,
	                             final ProfileDbOrmaCacheStrategy profileCacheStrategy) {

		this.ormaDatabase = ormaDatabase;
		this.profileToProfileDbMapper = profileToProfileDbMapper;
		this.profileDbToProfileMapper = profileDbToProfileMapper;
		this.profileCacheStrategy = profileCacheStrategy;
		this.userActivityCacheStrategy = userActivityCacheStrategy;
	}

	/**
	 * Any emission from the room change stream or from the profile table becomes a fresh selector
	 * over the whole profile table; the content of the emission is ignored.
	 */
	public static Observable<ProfileDb_Selector> changes(final OrmaDatabase orma) {
		return Observable.merge(RoomLocalDataStore.changes(orma),
                orma.relationOfProfileDb().createQueryObservable())
				.map(objects -> orma.selectFromProfileDb());
	}

	@Override
	public Single<Profile> saveProfile(final Profile profile) {
		return Single.fromCallable(()-> profileToProfileDbMapper.transform(profile))
				.map(profileCacheStrategy::insert)
				.map(profileDbToProfileMapper::transform)
				.subscribeOn(Schedulers.io());

	}

	@Override
	public Single<Profile> saveLockedProfile(final Profile profile) {
		// Same path as saveProfile, except the strategy's insertForced is used instead of insert.
		return Single.fromCallable(() -> profileToProfileDbMapper.transform(profile))
				.map(profileCacheStrategy::insertForced)
				.map(profileDbToProfileMapper::transform)
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Observable<Profile> observeProfileChanges(final Long profileId) {
		// Every table change re-queries the single row for this id. doAfterNext closes the cursor
		// only after the downstream filter, distinctUntilChanged key and row mapping have run
		// synchronously on it. A missing row fails moveToFirst and is dropped, and repeated
		// identical row hashes are suppressed. startWith emits the current profile first, or
		// nothing if getProfile completes empty.
		return changes(ormaDatabase)
				.map(unused ->
						ormaDatabase.selectFromProfileDb().idEq(profileId).execute())
				.doAfterNext(cursor -> cursor.close())
				.filter(Cursor::moveToFirst)
				.distinctUntilChanged(DbUtils::cursorHash)
				.map(cursor ->
						ormaDatabase.newProfileDbFromCursor(cursor))
				.map(profileDbToProfileMapper::transform)
				.startWith(getProfile(profileId).toObservable())
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Single<Long> activateProfile(final Long profileId) {
		return Single.fromCallable(()-> {
			// The id is returned even if no row matched, because the update count is not checked.
			ormaDatabase.updateProfileDb().isActive(true).idEq(profileId).execute();
			return profileId;
		});
	}

	@Override
	public Single<Long> deactivateProfile(final Long profileId) {
		return Single.fromCallable(()-> {
			ormaDatabase.updateProfileDb().isActive(false).idEq(profileId).execute();
			return profileId;
		});
	}

	@Override
	public Single<Long> lock(final Long profileId) {
		return Single.fromCallable(() -> {
			profileCacheStrategy.lock(profileId);
			return profileId;
		});
	}

	@Override
	public Single<Long> unlock(final Long profileId) {
		return Single.fromCallable(() -> {
			profileCacheStrategy.unlock(profileId);
			return profileId;
		});
	}

	@Override
	public Maybe<Profile> getProfile(final Long profileId) {
		return Maybe.fromCallable(() -> profileDbToProfileMapper.transform(ormaDatabase.selectFromProfileDb().idEq(profileId).getOrNull(0)))
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Single<Profile> getProfileSingle(final Long profileId) {
		// singleOrError fails if the query returns no row, or more than one row.
		return ormaDatabase.selectFromProfileDb().idEq(profileId).executeAsObservable()
				.singleOrError()
				.map(profileDbToProfileMapper::transform)
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Single<Profile> getProfile(final Long userId, final Long roomId) {
		// The room is matched through the circleId column, and the call fails unless exactly one
		// profile matches both ids.
		return ormaDatabase.selectFromProfileDb().circleIdEq(roomId).userIdEq(userId).executeAsObservable()
				.singleOrError()
				.map(profileDbToProfileMapper::transform)
				.subscribeOn(Schedulers.io());
	}

	public Maybe<LocalDateTime> getUserLatestActivity(final Long profileId) {
		// When no status row exists, the callable returns null and the Maybe completes empty
		// instead of emitting.
		return Maybe.fromCallable(() ->
				ormaDatabase.selectFromUserOnlineStatusDb().profileIdEq(profileId).getOrNull(0))
				.map(userOnlineStatusDb -> userOnlineStatusDb.lastActivity)
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Observable<LocalDateTime> streamUserLatestActivity(final long profileId) {
		// Every change to the online-status table triggers a re-read for this profile; a missing
		// row emits nothing.
		return ormaDatabase.relationOfUserOnlineStatusDb().createQueryObservable()
				.flatMapMaybe(unusedSelector -> getUserLatestActivity(profileId))
				.startWith(getUserLatestActivity(profileId).toObservable())
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Single<UserOnlineStatus> saveUserActivity(@NotNull final UserOnlineStatus userOnlineStatus) {
		return Single.fromCallable(() -> {
			// The profile id is boxed to Long for the Db model, and the input object itself is
			// returned, not the stored row.
			userActivityCacheStrategy.insert(new UserOnlineStatusDb(Long.valueOf(userOnlineStatus.getProfileId()), userOnlineStatus.getLastActivity()));
			return userOnlineStatus;
		}).subscribeOn(Schedulers.io());
	}

}
