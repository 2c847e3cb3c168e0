/*
 * Declares the profile operations a cloud data store offers as RxJava types. Reads and edits yield
 * a Profile, ban and unban yield a bare Completable, and addProfile yields a Profile paired with a
 * Chat.
 */
package com.galvivo.chat.cloud.datastore;

import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.model.ProfileMute;
import com.galvivo.chat.domain.model.UserOnlineStatus;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

public interface IProfileCloudDataStore {
    Single<Profile> getProfile(Long profileId);

    Single<Profile> editMuteSettings(Long profileId, ProfileMute profileMute);

    Single<Profile> getProfileByRoomId(Long roomId);

    Single<Profile> deactivateProfile(Long profileId);

    /**
     * Takes a primitive long, unlike the boxed Long ids above.
     */
    Single<UserOnlineStatus> getUserLatestActivity(long profileId);

    Completable banProfile(long profileId);

    Completable unbanProfile(long profileId);

    Single<Pair<Profile, Chat>> addProfile(long id);
}
