/*
 * Declares the Profile cache with save, lookup, lock and activation calls, plus Observable streams
 * of profile changes and of latest activity times as LocalDateTime.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.model.UserOnlineStatus;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

public interface IProfileLocalDataStore {

    Single<Profile> saveProfile(Profile profile);

    Single<Profile> saveLockedProfile(Profile profile);

    /**
     * This returns a Maybe that may complete empty, while getProfileSingle returns a Single for
     * the same Long id.
     */
    Maybe<Profile> getProfile(Long profileId);

    Single<Profile> getProfileSingle(Long profileId);

    Single<Profile> getProfile(Long profileId, Long chatLastModified);

    Single<Long> activateProfile(Long profileId);

    Single<Long> deactivateProfile(Long profileId);

    Observable<Profile> observeProfileChanges(Long profileId);

    Single<Long> lock(Long profileId);

    Single<Long> unlock(Long profileId);

    Single<UserOnlineStatus> saveUserActivity(@NotNull UserOnlineStatus userId);

    Observable<LocalDateTime> streamUserLatestActivity(long id);
}
