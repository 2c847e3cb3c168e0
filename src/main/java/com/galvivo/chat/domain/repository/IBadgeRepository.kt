/*
 * Declares the badge contract in RxJava types. One-shot reads and writes return Single, Maybe or
 * Completable. The observe methods return Observable streams, which can emit many times. The sync
 * and upload methods cover badge transfer.
 */
package com.galvivo.chat.domain.repository

import com.galvivo.chat.domain.model.Badge
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface IBadgeRepository {
    // Read
    fun findChatBadge(chatId: ID): Single<Badge>
    /**
     * This Maybe form can complete empty, whereas findChatBadge above, being a Single, must either
     * emit a badge or signal an error.
     */
    fun findChatBadgeMaybe(chatId: ID): Maybe<Badge>

    // Save
    fun save(badge: Badge): Single<Badge>
    /**
     * Takes plain Long badge ids, not the ID type used by the other methods here.
     */
    fun readLocalBadges(badgeIds: List<Long>): Completable

    // Observation
    fun observeChatBadge(chatId: ID): Observable<Badge>
    fun observeBadges(roomId: ID): Observable<List<Badge>>

    fun observeBurgerMenuBadge(excludeRoomId: ID?): Observable<Int>

    // Sync
    fun syncBadges(): Completable

    fun syncBadgesSingle(): Single<List<Badge>>

    // Upload
    fun uploadBadges(): Single<Boolean>

    fun observeDialogsBadges(): Observable<List<Badge>>
    fun observeRoomsBadges(): Observable<List<Badge>>
    fun observeDialogsTabBadge(): Observable<Int>
    fun observeRoomRecentTabBadge(roomId: ID): Observable<Int>

    fun readChatBadges(chatId: ID): Completable
}
