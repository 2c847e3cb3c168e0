/*
 * Declares the Badge cache as RxJava types: saves and one-shot reads return Single or Maybe, while
 * the observe methods return Observable streams of badges or of Integer counts.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.domain.model.Badge;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IBadgeLocalDataStore {

    Single<List<Badge>> saveList(List<Badge> badges);

    Single<Badge> save(Badge badge);

    Single<List<Badge>> getBadgesForUpload();

    /**
     * Takes Long ids plus an isRoomId flag, and returns Long ids rather than Badge objects.
     */
    Single<List<Long>> readLocalBadges(@NotNull List<Long> badgeIds, boolean isRoomId);

    Observable<Badge> observeByChatId(Long chatId);

    Observable<List<Badge>> observeByRoomId(Long roomId);

    /**
     * The Maybe may complete with no badge, so callers must handle the empty case.
     */
    Maybe<Badge> getBadge(long messageId);

    Observable<Integer> observeBurgerMenuBadge(Long chatId);

    @NotNull
    Observable<List<Badge>> observeDialogsBadges();

    Observable<List<Badge>> observeRoomsBadges();

    Observable<Integer> observeDialogsTabBadge();

    Observable<Integer> observeRoomRecentTabBadge(long roomId);

    Single<List<Badge>> getChatBadges(long roomId);

    Single<List<Long>> lockBadges(@NotNull List<Long> badgeIds);

    Single<List<Long>> unlockBadges(@NotNull List<Long> badgeIds);
}
