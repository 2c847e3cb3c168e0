package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.datastore.IBadgeLocalDataStore;
import com.galvivo.chat.cache.mapper.BadgeDbToBadgeMapper;
import com.galvivo.chat.cache.mapper.BadgeToBadgeDbMapper;
import com.galvivo.chat.cache.model.BadgeDb;
import com.galvivo.chat.cache.model.BadgeDb_Selector;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.domain.model.Badge;
import com.galvivo.chat.domain.model.BadgeEntityType;
import com.galvivo.chat.domain.utils.RxUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Badges stored through Orma. A badge belongs to a chat (entityType CHAT, entityId the chat id);
 * dialog badges have no room, room badges carry their roomId. A badge read here is marked read and
 * not uploaded, until the upload tells the server.
 */
public class BadgeLocalDataStore implements IBadgeLocalDataStore {

    private final OrmaDatabase ormaDatabase;
    private final IDbCacheStrategy<BadgeDb> badgeDbOrmaCacheStrategy;
    private final BadgeToBadgeDbMapper badgeToBadgeDbMapper;
    private final BadgeDbToBadgeMapper badgeDbToBadgeMapper;

    @Inject
    public BadgeLocalDataStore(OrmaDatabase ormaDatabase,
                               IDbCacheStrategy<BadgeDb> badgeDbOrmaCacheStrategy,
                               BadgeToBadgeDbMapper badgeToBadgeDbMapper,
                               BadgeDbToBadgeMapper badgeDbToBadgeMapper) {
        this.ormaDatabase = ormaDatabase;
        this.badgeDbOrmaCacheStrategy = badgeDbOrmaCacheStrategy;
        this.badgeToBadgeDbMapper = badgeToBadgeDbMapper;
        this.badgeDbToBadgeMapper = badgeDbToBadgeMapper;
    }

    /**
     * Emits on every later change of the badge table.
     */
    private Observable<BadgeDb_Selector> changes() {
        return ormaDatabase.relationOfBadgeDb().createQueryObservable();
    }

    /**
     * The current list first, then the list anew after each change of the badge table.
     */
    private Observable<List<Badge>> observeList(final SelectorFactory query) {
        return changes()
                .map(selector -> query.create().toList())
                .startWith(Observable.fromCallable(() -> query.create().toList()))
                .map(badgeDbToBadgeMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    /**
     * How many of the listed badges are unread, anew after each change of the badge table.
     */
    private Observable<Integer> observeUnreadCount(final SelectorFactory query) {
        return changes()
                .map(selector -> query.create().readEq(false).count())
                .startWith(Observable.fromCallable(() -> query.create().readEq(false).count()))
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io());
    }

    private BadgeDb_Selector chatBadges(long chatId) {
        return ormaDatabase.selectFromBadgeDb()
                .entityTypeEq(BadgeEntityType.CHAT.getValue())
                .entityIdEq(chatId);
    }

    @Override
    public Single<List<Badge>> saveList(List<Badge> badges) {
        return Single.fromCallable(() -> {
            badgeDbOrmaCacheStrategy.insert(badgeToBadgeDbMapper.transformList(badges), true);
            return badges;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Badge> save(Badge badge) {
        return Single.fromCallable(() -> badgeToBadgeDbMapper.transform(badge))
                .map(badgeDbOrmaCacheStrategy::insert)
                .map(badgeDbToBadgeMapper::transform)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Badge>> getBadgesForUpload() {
        return Single.fromCallable(() -> ormaDatabase.selectFromBadgeDb()
                .readEq(true)
                .uploadedEq(false)
                .toList())
                .map(badgeDbToBadgeMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Marks the badges read and not yet uploaded: the badges with the given ids, or, with isRoomId,
     * the badges of the rooms with those ids. Emits the ids of the unread badges that were marked.
     */
    @Override
    public Single<List<Long>> readLocalBadges(@NotNull List<Long> badgeIds, boolean isRoomId) {
        return Single.fromCallable(() -> {
            BadgeDb_Selector selector = ormaDatabase.selectFromBadgeDb().readEq(false);
            if (isRoomId) {
                selector.roomIdIn(badgeIds);
            } else {
                selector.idIn(badgeIds);
            }
            List<Long> ids = new ArrayList<>();
            for (BadgeDb badgeDb : selector.toList()) {
                ids.add(badgeDb.id);
            }
            ormaDatabase.updateBadgeDb()
                    .idIn(ids)
                    .read(true)
                    .uploaded(false)
                    .execute();
            return ids;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Badge> observeByChatId(Long chatId) {
        return changes()
                .flatMapMaybe(selector -> getBadge(chatId))
                .startWith(getBadge(chatId).toObservable())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Badge>> observeByRoomId(Long roomId) {
        return observeList(() -> ormaDatabase.selectFromBadgeDb().roomIdEq(roomId));
    }

    /**
     * The badge of the chat with the given id; empty when none is stored.
     */
    @Override
    public Maybe<Badge> getBadge(long messageId) {
        return Maybe.defer(() -> RxUtils.ofNullable(chatBadges(messageId).getOrNull(0)))
                .map(badgeDbToBadgeMapper::transform)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unread room badges outside the given room (chatId holds the room to leave out; null counts
     * every room).
     */
    @Override
    public Observable<Integer> observeBurgerMenuBadge(Long chatId) {
        return observeUnreadCount(() -> {
            BadgeDb_Selector selector = ormaDatabase.selectFromBadgeDb().roomIdIsNotNull();
            return chatId != null ? selector.roomIdNotEq(chatId) : selector;
        });
    }

    @NotNull
    @Override
    public Observable<List<Badge>> observeDialogsBadges() {
        return observeList(() -> ormaDatabase.selectFromBadgeDb().roomIdIsNull());
    }

    @Override
    public Observable<List<Badge>> observeRoomsBadges() {
        return observeList(() -> ormaDatabase.selectFromBadgeDb().roomIdIsNotNull());
    }

    @Override
    public Observable<Integer> observeDialogsTabBadge() {
        return observeUnreadCount(() -> ormaDatabase.selectFromBadgeDb().roomIdIsNull());
    }

    @Override
    public Observable<Integer> observeRoomRecentTabBadge(long roomId) {
        return observeUnreadCount(() -> ormaDatabase.selectFromBadgeDb().roomIdEq(roomId));
    }

    @Override
    public Single<List<Badge>> getChatBadges(long roomId) {
        return Single.fromCallable(() -> ormaDatabase.selectFromBadgeDb().roomIdEq(roomId).toList())
                .map(badgeDbToBadgeMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Long>> lockBadges(@NotNull List<Long> badgeIds) {
        return Single.fromCallable(() -> {
            badgeDbOrmaCacheStrategy.lockList(badgeIds);
            return badgeIds;
        });
    }

    @Override
    public Single<List<Long>> unlockBadges(@NotNull List<Long> badgeIds) {
        return Single.fromCallable(() -> {
            badgeDbOrmaCacheStrategy.unlockList(badgeIds);
            return badgeIds;
        });
    }

    private interface SelectorFactory {
        BadgeDb_Selector create();
    }
}
