/*
 * Declares the profile contract. It covers adding, saving, syncing, reading and deactivating
 * profiles, streaming a profile's activity as LocalDateTime values, tracking typing profiles per
 * chat, and editing mute settings. Most lookups accept a nullable ID, while addProfile and the
 * activity and typing calls require a non-null one.
 */
package com.galvivo.chat.domain.repository

import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.domain.model.TypingProfile
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

interface IProfileRepository {

    fun addProfile(roomId: ID): Single<Profile>

    fun saveProfile(profile: Profile): Single<Boolean>

    fun observeProfileChanges(userId: ID?): Observable<Profile>

    fun observeProfileChangesByRoomId(roomId: ID?): Observable<Profile>

    fun syncProfile(profileId: ID?): Completable

    fun syncProfileByRoomId(roomId: ID?): Completable

    fun getSyncedProfile(profileId: ID?): Single<Profile>

    /**
     * This Maybe can complete empty, while getProfileSingle below must emit a profile or fail.
     */
    fun getProfile(userId: ID?): Maybe<Profile>

    fun getProfileSingle(profileId: ID?): Single<Profile>

    fun deactivateProfile(profileId: ID?): Single<Profile>

    fun streamUserActivity(profileId: ID): Observable<LocalDateTime>

    fun syncUserActivity(profileId: ID): Completable

    fun addTypingProfile(typingProfile: TypingProfile): Completable

    /**
     * Emits lists of String rather than Profile objects.
     */
    fun getTypingProfiles(chatId: ID): Observable<List<String>>

    fun clearTypingProfiles(): Completable

    fun removeTypingProfile(profileId: ID): Completable

    fun editProfileMuteSettings(profileId: ID?, profileMute: ProfileMute): Completable
}
