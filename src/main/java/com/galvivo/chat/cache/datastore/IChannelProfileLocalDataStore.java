/*
 * Declares cache operations on Profile lists keyed by a chat, channel or opponent id: Completable
 * writes and clears, Single reads and Observable streams, with each read capped by an int limit.
 * The WithTotal and WithCount variants return a CacheResult in place of a bare list.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.domain.interactor.paging.CacheResult;
import com.galvivo.chat.domain.model.Profile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IChannelProfileLocalDataStore {

    Completable saveChatProfiles(List<Profile> items, long opponentId);

    Completable clearChatInvitationItems(long opponentId);

    Completable clearChatInvitationItems(long chatId, List<Long> profileIds);

    Observable<List<Profile>> observeProfileChangesByChannelId(int limit,  long profileId);

    /**
     * limit comes before the id here, which is the reverse of getProfilesByChannelId.
     */
    Observable<List<Profile>> observeChannelProfiles(int limit, long channelId);

    Completable removeChatMembers(long channelId);

    Single<List<Profile>> getProfilesByChannelId(Long channelId, int limit);

    Single<CacheResult<Profile>> getProfilesByChannelIdWithTotal(Long channelId, int limit);

    Completable saveChatInvitationProfiles(List<Profile> items, long opponentId);

    Single<List<Profile>> getCachedChatInvitationProfiles(long opponentId, int limit);

    Single<CacheResult<Profile>> getCachedChatInvitationProfilesWithCount(long opponentId, int limit);
}
