/*
 * Declares the cache of Profile lists per room: a Completable save and clear, an Observable stream
 * and Single reads, with each read bounded by an int limit.
 */
package com.galvivo.chat.cache.datastore;

import android.support.annotation.NonNull;

import com.galvivo.chat.domain.interactor.paging.CacheResult;
import com.galvivo.chat.domain.model.Profile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IRoomProfileLocalDataStore {

    @NotNull
    Completable saveRoomProfiles(@NotNull List<Profile> items);

    @NonNull
    Completable clearRoomProfileOrderItems(long roomId);

    /**
     * limit comes before roomId here, but after it in the two Single reads.
     */
    @NonNull
    Observable<List<Profile>> observeRoomProfiles(int limit, long roomId);

    @NonNull
    Single<List<Profile>> getProfilesByRoomId(long roomId, int limit);

    @NonNull
    Single<CacheResult<Profile>> getProfilesByRoomIdWithTotal(long roomId, int limit);
}
