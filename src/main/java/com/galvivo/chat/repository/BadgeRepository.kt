package com.galvivo.chat.repository

import com.galvivo.chat.cache.datastore.IBadgeLocalDataStore
import com.galvivo.chat.cloud.datastore.IBadgeCloudDataStore
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.repository.IBadgeRepository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Badges live in the local store; the server hands out the current set and is told which ones the
 * user has read.
 */
class BadgeRepository(
    private val localDataStore: IBadgeLocalDataStore,
    private val cloudDataStore: IBadgeCloudDataStore
) : IBadgeRepository {

    /**
     * Fails with NoSuchElementException when the chat has no stored badge.
     */
    override fun findChatBadge(chatId: Long): Single<Badge> = findChatBadgeMaybe(chatId).toSingle()

    override fun findChatBadgeMaybe(chatId: Long): Maybe<Badge> = localDataStore.getBadge(chatId)

    override fun save(badge: Badge): Single<Badge> = localDataStore.save(badge)

    override fun readLocalBadges(badgeIds: List<Long>): Completable =
        localDataStore.readLocalBadges(badgeIds, false).toCompletable()

    override fun observeChatBadge(chatId: Long): Observable<Badge> = localDataStore.observeByChatId(chatId)

    override fun observeBadges(roomId: Long): Observable<List<Badge>> = localDataStore.observeByRoomId(roomId)

    override fun observeBurgerMenuBadge(excludeRoomId: Long?): Observable<Int> =
        localDataStore.observeBurgerMenuBadge(excludeRoomId)

    override fun syncBadges(): Completable = syncBadgesSingle().toCompletable()

    /**
     * The server's badges replace the stored copies; the saved list is emitted.
     */
    override fun syncBadgesSingle(): Single<List<Badge>> =
        cloudDataStore.getServerBadges().flatMap { localDataStore.saveList(it) }

    /**
     * Sends the ids of the badges read here but not yet uploaded. They are locked while the request
     * runs and unlocked again when it ends; after a failure the next upload retries them. Emits
     * false when there was nothing to send.
     */
    override fun uploadBadges(): Single<Boolean> =
        localDataStore.getBadgesForUpload()
            .flatMap { badges ->
                val ids = badges.map { it.id }
                if (ids.isEmpty()) {
                    Single.just(false)
                } else {
                    localDataStore.lockBadges(ids)
                        .flatMap { cloudDataStore.readServerBadges(ids) }
                        .flatMap { localDataStore.unlockBadges(ids) }
                        .map { true }
                        .onErrorResumeNext { error: Throwable ->
                            localDataStore.unlockBadges(ids).flatMap { Single.error<Boolean>(error) }
                        }
                }
            }

    override fun observeDialogsBadges(): Observable<List<Badge>> = localDataStore.observeDialogsBadges()

    override fun observeRoomsBadges(): Observable<List<Badge>> = localDataStore.observeRoomsBadges()

    override fun observeDialogsTabBadge(): Observable<Int> = localDataStore.observeDialogsTabBadge()

    override fun observeRoomRecentTabBadge(roomId: Long): Observable<Int> =
        localDataStore.observeRoomRecentTabBadge(roomId)

    /**
     * Marks the chat's badge read here, then tries to tell the server. A chat without a badge
     * completes at once; a failed upload is left to the next upload, as the badge stays unsent.
     */
    override fun readChatBadges(chatId: Long): Completable =
        findChatBadgeMaybe(chatId)
            .flatMapCompletable { readLocalBadges(listOf(it.id)) }
            .andThen(uploadBadges().toCompletable().onErrorComplete())
}
