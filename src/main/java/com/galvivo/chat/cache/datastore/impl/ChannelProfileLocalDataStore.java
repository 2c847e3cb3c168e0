/*
 * Caches a chat's invited profiles and its member profiles in the Orma database and reads them
 * back as domain Profile lists, all as RxJava Completable, Single or Observable values that do
 * nothing until subscribed. Writes turn each Profile into a ProfileDb, map those to
 * ChatInvitationItemDb or ChatMemberDb rows inside a transaction, and hand the rows to a cache
 * strategy. Reads select rows by chat or channel id, collect each row's profile field and map it
 * back to Profile. The WithCount and WithTotal variants run the limited read first, then a second
 * unlimited count over the same id, and wrap both in a CacheResult. The two row mappers keep a
 * chat id that must be set right before each transform, so that set-then-transform pair is state
 * shared across calls.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.datastore.IChannelProfileLocalDataStore;
import com.galvivo.chat.cache.mapper.ProfileDbToChatInvitationItemDbMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToChatMemberDbMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToProfileMapper;
import com.galvivo.chat.cache.mapper.ProfileToProfileDbMapper;
import com.galvivo.chat.cache.model.ChatInvitationItemDb;
import com.galvivo.chat.cache.model.ChatInvitationItemDb_Schema;
import com.galvivo.chat.cache.model.ChatMemberDb;
import com.galvivo.chat.cache.model.ChatMemberDb_Schema;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.cache.strategy.ChatInvitationItemDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ChatMemberDbOrmaCacheStrategy;
import com.galvivo.chat.domain.interactor.paging.CacheResult;
import com.galvivo.chat.domain.model.Profile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChannelProfileLocalDataStore implements IChannelProfileLocalDataStore {
    private final OrmaDatabase ormaDatabase;
    private final ProfileToProfileDbMapper profileToProfileDbMapper;
    private final ProfileDbToProfileMapper profileDbToProfileMapper;
    private final ChatInvitationItemDbOrmaCacheStrategy chatInvitationOrmaCacheStrategy;
    private final ProfileDbToChatInvitationItemDbMapper profileDbToChatInvitationItemDbMapper;
    private final ProfileDbToChatMemberDbMapper profileDbToChatMemberMapper;
    private final ChatMemberDbOrmaCacheStrategy chatMemberDbOrmaCacheStrategy;

    @Inject
    public ChannelProfileLocalDataStore(OrmaDatabase ormaDatabase,
                                        ProfileToProfileDbMapper profileToProfileDbMapper,
                                        ProfileDbToProfileMapper profileDbToProfileMapper,
                                        ChatInvitationItemDbOrmaCacheStrategy chatInvitationOrmaCacheStrategy,
                                        ProfileDbToChatInvitationItemDbMapper profileDbToChatInvitationItemDbMapper,
                                        ProfileDbToChatMemberDbMapper profileToChatMemberMapper,
                                        ChatMemberDbOrmaCacheStrategy chatMemberOrmaCacheStrategy) {
        this.ormaDatabase = ormaDatabase;
        this.profileToProfileDbMapper = profileToProfileDbMapper;
        this.profileDbToProfileMapper = profileDbToProfileMapper;
        this.chatInvitationOrmaCacheStrategy = chatInvitationOrmaCacheStrategy;
        this.profileDbToChatInvitationItemDbMapper = profileDbToChatInvitationItemDbMapper;
        this.profileDbToChatMemberMapper = profileToChatMemberMapper;
        this.chatMemberDbOrmaCacheStrategy = chatMemberOrmaCacheStrategy;
    }

    @Override
    public Completable clearChatInvitationItems(long chatId) {
        // Removes every invitation row for chatId; the deleted-row count from executeAsSingle is
        // dropped by toCompletable, so callers only see completion or error.
        return ormaDatabase.deleteFromChatInvitationItemDb()
                .chatIdEq(chatId)
                .executeAsSingle()
                .subscribeOn(Schedulers.io())
                .toCompletable();
    }

    @Override
    public Completable clearChatInvitationItems(long chatId, List<Long> profileIds) {
        // Removes only the rows for the given profile ids, delegated to the strategy; no scheduler
        // is applied here, unlike the single-argument overload.
        return chatInvitationOrmaCacheStrategy.removeItems(chatId, profileIds);
    }

    @Override
    public Single<List<Profile>> getCachedChatInvitationProfiles(long chatId, int size) {
        // The limit caps the page, so size 20 against 35 cached rows yields 20 profiles; with no
        // rows the list is empty rather than an error.
        return ormaDatabase.selectFromChatInvitationItemDb().chatIdEq(chatId)
                .orderBy(ChatInvitationItemDb_Schema.INSTANCE.chatId.orderInAscending())
                .limit(size)
                .executeAsObservable()
                .subscribeOn(Schedulers.io())
                .toList()
                .observeOn(Schedulers.computation())
                .map(chatInvitationItemDbs -> {
                    // Each invitation row carries its ProfileDb, which is what the domain mapper
                    // needs.
                    List<ProfileDb> profileDbs = new ArrayList<>();
                    for (ChatInvitationItemDb itemDb : chatInvitationItemDbs) {
                        profileDbs.add(itemDb.profile);
                    }
                    return profileDbs;
                })
                .map(profileDbToProfileMapper::transformList);
    }

    @Override
    public Single<CacheResult<Profile>> getCachedChatInvitationProfilesWithCount(long chatId, int size) {
        // The count query has no limit, so size 20 over 35 rows gives 20 profiles with a count of
        // 35; it is subscribed inside flatMap, after the page has emitted on the computation
        // scheduler.
        return this.getCachedChatInvitationProfiles(chatId, size)
                .flatMap(profiles ->
                    ormaDatabase.selectFromChatInvitationItemDb()
                            .chatIdEq(chatId)
                            .executeAsObservable()
                            .count()
                            .map(count -> new CacheResult<>(profiles, count.intValue()))
                );

    }

    @Override
    public Completable saveChatInvitationProfiles(List<Profile> profiles, long chatId) {
       // Converting inside fromCallable defers the mapping to subscription time on the io
       // scheduler, and turns a mapping exception into an error signal.
       return Single.fromCallable(() -> this.profileToProfileDbMapper.transformList(profiles))
               .flatMapCompletable(profileDbs -> ormaDatabase.transactionAsCompletable(() -> {
                            // The mapper reads this id during transformList, so it has to be set
                            // first or the rows get whatever id the mapper held before.
                            profileDbToChatInvitationItemDbMapper.setChannelId(chatId);
                            List<ChatInvitationItemDb> chatInvitationItems = profileDbToChatInvitationItemDbMapper.transformList(profileDbs);
                            // Inserts with the flag true, whereas saveChatProfiles passes false
                            // for member rows.
                            chatInvitationOrmaCacheStrategy.insert(chatInvitationItems, true);
                })).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Profile>> getProfilesByChannelId(Long channelId, int limit) {
        // Member rows are ordered by channelIndex, so the limit keeps the lowest indexes: limit 10
        // returns channelIndex order positions 1 to 10.
        return ormaDatabase.selectFromChatMemberDb().channelIdEq(channelId)
                .orderBy(ChatMemberDb_Schema.INSTANCE.channelIndex.orderInAscending())
                .limit(limit)
                .executeAsObservable()
                .subscribeOn(Schedulers.io())
                .toList()
                .flatMap(chatMemberListItemDbs -> {
                    // Returning Single.just from flatMap gives the same result as a map here.
                    List<ProfileDb> profileDbs = new ArrayList<>();
                    for (ChatMemberDb itemDb : chatMemberListItemDbs) {
                        profileDbs.add(itemDb.profile);
                    }
                    return Single.just(profileDbs);
                })
                .observeOn(Schedulers.computation())
                .map(profileDbToProfileMapper::transformList);
    }

    @Override
    public Single<CacheResult<Profile>> getProfilesByChannelIdWithTotal(Long channelId, int limit) {
        // Same two-step pattern as getCachedChatInvitationProfilesWithCount, but over member rows
        // for channelId.
        return this.getProfilesByChannelId(channelId, limit)
                .flatMap(profiles ->
                        ormaDatabase.selectFromChatMemberDb()
                                .channelIdEq(channelId)
                                .executeAsObservable()
                                .count()
                                .map(count -> new CacheResult<>(profiles, count.intValue())));
    }

    @Override
    public Observable<List<Profile>> observeProfileChangesByChannelId(int size, long channelId) {
        // Each emission from the ProfileDb relation's query observable triggers a fresh
        // synchronous read; the emitted selector itself is ignored and invitation rows for
        // channelId are read instead.
        return ormaDatabase.relationOfProfileDb().createQueryObservable().flatMap(profileDbSelector -> {
            List<ChatInvitationItemDb> chatMemberListItemDbs = ormaDatabase.selectFromChatInvitationItemDb()
                    .chatIdEq(channelId)
                    .limit(size)
                    .orderBy(ChatInvitationItemDb_Schema.INSTANCE.chatId.orderInAscending())
                    .toList();

            // Rebuilt on every emission, so each downstream list is a new snapshot of the current
            // rows.
            List<ProfileDb> profileDbs = new ArrayList<>();
            for (ChatInvitationItemDb itemDb : chatMemberListItemDbs) {
                profileDbs.add(itemDb.profile);
            }

            return Observable.just(profileDbs);
        }).observeOn(Schedulers.computation())
                .map(profileDbToProfileMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Profile>> observeChannelProfiles(int size, long channelId) {
        return ormaDatabase.relationOfProfileDb().createQueryObservable()
                .flatMap(selector -> {
                    // Same re-query on each ProfileDb emission as above, but over member rows
                    // ordered by channelIndex and capped at size.
                    List<ChatMemberDb> chatMemberDbList = ormaDatabase.selectFromChatMemberDb()
                            .channelIdEq(channelId)
                            .limit(size)
                            .orderBy(ChatMemberDb_Schema.INSTANCE.channelIndex.orderInAscending())
                            .toList();

                    List<ProfileDb> profileDbs = new ArrayList<>();

                    for(ChatMemberDb chatMemberDb: chatMemberDbList){
                        profileDbs.add(chatMemberDb.profile);
                    }

                    return Observable.just(profileDbs);
                }).observeOn(Schedulers.computation())
                .map(profileDbToProfileMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable saveChatProfiles(List<Profile> profiles, long chatId) {
        // Same flow as saveChatInvitationProfiles, with the member mapper and the member cache
        // strategy.
        return Single.fromCallable(() -> this.profileToProfileDbMapper.transformList(profiles))
                .flatMapCompletable(profileDbs -> ormaDatabase.transactionAsCompletable(() -> {
                    // Must run before transformList so that each ChatMemberDb gets this chatId.
                    profileDbToChatMemberMapper.setChatId(chatId);
                    List<ChatMemberDb> chatMemberDbs = profileDbToChatMemberMapper.transformList(profileDbs);
                    chatMemberDbOrmaCacheStrategy.insert(chatMemberDbs, false);
                })).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable removeChatMembers(long chatId) {
        // Forces the strategy's removal onto the io scheduler whatever thread subscribes.
        return chatMemberDbOrmaCacheStrategy.removeChatMembers(chatId)
                .subscribeOn(Schedulers.io());
    }
}
