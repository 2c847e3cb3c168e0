/*
 * Moves profile data between cloud and local stores. Cloud results are saved locally, and the
 * saved profile is returned, while plain reads and observations come from local storage alone.
 * Typing indicators are kept in memory: a map keyed by profile id holds the current typists, and
 * each add, remove or clear pushes a fresh snapshot into a behavior subject, which
 * getTypingProfiles filters per chat. Deactivation runs lock, local deactivate, cloud deactivate,
 * save, unlock, and undoes the local change when a step before the save fails.
 */
package com.galvivo.chat.repository

import com.galvivo.chat.cache.datastore.IChatLocalDataStore
import com.galvivo.chat.cache.datastore.IProfileLocalDataStore
import com.galvivo.chat.cache.datastore.IRoomLocalDataStore
import com.galvivo.chat.cache.datastore.IUserLocalDataStore
import com.galvivo.chat.cloud.datastore.IProfileCloudDataStore
import com.galvivo.chat.cloud.datastore.IUserCloudDataStore
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.domain.model.TypingProfile
import com.galvivo.chat.domain.model.UserOnlineStatus
import com.galvivo.chat.domain.repository.IProfileRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.LocalDateTime

class ProfileRepository(
    private val profileLocalDataStore: IProfileLocalDataStore,
    private val profileCloudDataStore: IProfileCloudDataStore,
    private val chatLocalDataStore: IChatLocalDataStore,
    private val userCloudDataStore: IUserCloudDataStore,
    private val userLocalDataStore: IUserLocalDataStore,
    private val roomLocalDataStore: IRoomLocalDataStore,
    private val scheduler: Scheduler
) : IProfileRepository {
    /**
     * Keyed by profile id, so a second add for the same profile replaces its entry, including its
     * chat, instead of adding another.
     */
    val typingProfiles = HashMap<Long, TypingProfile>()
    /**
     * Replays the latest snapshot, so a new subscriber sees the current typists at once; before
     * the first add, remove or clear it emits nothing.
     */
    val subject: BehaviorSubject<List<TypingProfile>> = BehaviorSubject.create()

    override fun addProfile(roomId: Long): Single<Profile> {
        // The chat is saved before the profile, and the result is the profile as returned by the
        // local save.
        return profileCloudDataStore.addProfile(roomId)
            .flatMap { profileAndChat ->
                chatLocalDataStore.saveChat(profileAndChat.second)
                    .flatMap { profileLocalDataStore.saveProfile(profileAndChat.first) }
            }
    }

    override fun saveProfile(profile: Profile): Single<Boolean> {
        // A failed save surfaces as an error, never as false.
        return profileLocalDataStore.saveProfile(profile)
            .map { true }
    }

    override fun getProfile(profileId: Long?): Maybe<Profile> {
        return profileLocalDataStore.getProfile(profileId)
    }

    override fun getProfileSingle(profileId: Long?): Single<Profile> {
        return profileLocalDataStore.getProfileSingle(profileId)
    }

    override fun observeProfileChanges(userId: Long?): Observable<Profile> {
        return profileLocalDataStore.observeProfileChanges(userId)
    }

    override fun syncProfile(profileId: Long?): Completable {
        // Same chain as getSyncedProfile, but it discards the profile and runs on the injected
        // scheduler.
        return profileCloudDataStore.getProfile(profileId)
            .flatMap { profileLocalDataStore.saveProfile(it) }
            .toCompletable()
            .subscribeOn(scheduler)
    }

    override fun getSyncedProfile(profileId: Long?): Single<Profile> {
        return profileCloudDataStore.getProfile(profileId)
            .flatMap { profileLocalDataStore.saveProfile(it) }
    }

    override fun editProfileMuteSettings(
        profileId: Long?,
        profileMute: ProfileMute
    ): Completable {
        return profileCloudDataStore.editMuteSettings(profileId, profileMute)
            .flatMap { profileLocalDataStore.saveProfile(it) }
            .toCompletable()
    }

    override fun syncProfileByRoomId(roomId: Long?): Completable {
        return profileCloudDataStore.getProfileByRoomId(roomId)
            .flatMap { profileLocalDataStore.saveProfile(it) }
            .toCompletable()
    }

    override fun observeProfileChangesByRoomId(roomId: Long?): Observable<Profile> {
        // Finds the room to learn the current user's profile id, then streams that profile's local
        // changes.
        return roomLocalDataStore.getRoom(roomId).flatMapObservable {
            profileLocalDataStore.observeProfileChanges(it.myProfileId())
        }
    }

    override fun deactivateProfile(profileId: Long?): Single<Profile> {
        return profileLocalDataStore.lock(profileId)
            .flatMap { profileLocalDataStore.deactivateProfile(it) }
            .flatMap { profileCloudDataStore.deactivateProfile(it) }
            // On failure, reactivate the local profile and release the lock
            .doOnError {
                // The rollback is subscribed on its own, so the original error still reaches the
                // caller without waiting for reactivation.
                profileLocalDataStore.activateProfile(profileId)
                    .flatMap { profileLocalDataStore.unlock(profileId) }
                    .subscribe()
            }
            .flatMap { profileLocalDataStore.saveLockedProfile(it)
                    .doOnError { profileLocalDataStore.unlock(profileId).subscribe() }
                    .flatMap { savedProfile ->
                    profileLocalDataStore.unlock(savedProfile.id()).map { savedProfile }
                }
            }.subscribeOn(Schedulers.io())
    }

    override fun getTypingProfiles(chatId: Long): Observable<List<String>> {
        // Example: snapshot (p1, chat 5, "Ann"), (p2, chat 7, "Bo"), (p3, chat 5, null) with
        // chatId 5 gives ["Ann"], because a null name becomes "" and blank names are dropped.
        return subject.map { list ->
            list.filter { it.chatId == chatId }
                .map { it.name ?: "" }
                .filter { it.isNotBlank() }
        }
    }

    override fun addTypingProfile(typingProfile: TypingProfile): Completable {
        // Both parts run concurrently; activity is recorded even when the profile is missing
        // locally, in which case the Maybe is empty and no typist is added.
        return Completable.mergeArray(
            profileLocalDataStore.saveUserActivity(
                UserOnlineStatus(
                    typingProfile.profileId,
                    LocalDateTime.now()
                )
            ).toCompletable(),
            profileLocalDataStore.getProfile(typingProfile.profileId)
                .flatMapCompletable {
                    Completable.fromCallable {
                        // The key comes from the stored profile, not typingProfile.profileId; a
                        // null id throws and fails the Completable.
                        val profileId = it.id()!!
                        typingProfiles[profileId] = TypingProfile(
                            profileId = profileId,
                            chatId = typingProfile.chatId,
                            name = it.visibleName()
                        )
                        // Emits a copy of the values, so later map changes don't alter lists
                        // already emitted.
                        subject.onNext(typingProfiles.values.toList())
                    }
                }
        )
    }

    override fun removeTypingProfile(profileId: Long): Completable {
        return Completable.fromCallable {
            // Removing an id that isn't present still emits the unchanged snapshot.
            typingProfiles.remove(profileId)
            subject.onNext(typingProfiles.values.toList())
        }
    }

    override fun clearTypingProfiles(): Completable {
        return Completable.fromCallable {
            // Emits an empty list, so every chat's typing list becomes empty.
            typingProfiles.clear()
            subject.onNext(typingProfiles.values.toList())
        }
    }

    override fun syncUserActivity(profileId: Long): Completable {
        // The cloud's latest activity is written locally, where streamUserActivity observers pick
        // it up.
        return profileCloudDataStore.getUserLatestActivity(profileId)
            .flatMapCompletable { profileLocalDataStore.saveUserActivity(it).toCompletable() }
    }

    override fun streamUserActivity(profileId: Long): Observable<LocalDateTime> {
        return profileLocalDataStore.streamUserLatestActivity(profileId)
    }
}
