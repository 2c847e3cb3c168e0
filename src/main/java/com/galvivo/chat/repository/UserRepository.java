/*
 * Repository for the signed-in user and their contacts. Server results from fetching or updating
 * the user are copied with isMe set and saved locally through saveLoggedUser. Contact sync sends
 * phone contacts to the server and stores the contacts it returns. Logout first tries to
 * invalidate the server token, then clears the local and HTTP caches, and finally clears the
 * stored user from preferences.
 */
package com.galvivo.chat.repository;

import com.galvivo.chat.cache.datastore.IContactLocalDataStore;
import com.galvivo.chat.cache.datastore.IUserLocalDataStore;
import com.galvivo.chat.cloud.datastore.IAuthCloudDataStore;
import com.galvivo.chat.cloud.datastore.IUserCloudDataStore;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.model.UserParams;
import com.galvivo.chat.domain.repository.IUserRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class UserRepository implements IUserRepository {
    private final IAuthCloudDataStore authCloudDataStore;

    private final IContactLocalDataStore contactLocalDataStore;

    private final IUserLocalDataStore userLocalDataStore;

    private final IUserCloudDataStore userCloudDataStore;

    private final IUserPreferencesManager userPreferencesManager;

    public UserRepository(IAuthCloudDataStore authCloudDataStore,
                          IContactLocalDataStore contactLocalDataStore,
                          IUserLocalDataStore userLocalDataStore,
                          IUserCloudDataStore userCloudDataStore,
                          IUserPreferencesManager userPreferencesManager) {
        this.authCloudDataStore = authCloudDataStore;
        this.contactLocalDataStore = contactLocalDataStore;
        this.userLocalDataStore = userLocalDataStore;
        this.userCloudDataStore = userCloudDataStore;
        this.userPreferencesManager = userPreferencesManager;
    }

    @Override
    public Single<User> saveLoggedUser(User user) {
        // The copy is built on the computation scheduler and then saved through the local data
        // store. Setting isMe marks the record as the signed-in user.
        return Single.fromCallable(() -> User.builder(user)
                .isMe(true)
                .build())
                .subscribeOn(Schedulers.computation())
                .flatMap(userLocalDataStore::save);
    }

    @Override
    public Completable syncPhoneContacts(@NotNull List<PhoneContact> contacts) {
        // The server's result of the sync is what gets saved locally, not the contacts that were
        // passed in.
        return userCloudDataStore.syncPhoneContacts(contacts)
                .flatMapCompletable(contactLocalDataStore::saveAllContacts);
    }

    @Override
    public Single<User> syncUser() {
        // The user fetched from the server is saved as the signed-in user before it is emitted.
        return userCloudDataStore.getUser().flatMap(this::saveLoggedUser);
    }

    @Override
    public Maybe<User> getLocalUserByProfileId(Long userProfileId) {
        return userLocalDataStore.getUserByProfileId(userProfileId);
    }

    @Override
    public Observable<User> observeUserChangesByProfileId(Long profileId) {
        return userLocalDataStore.observeUserChangesByProfileId(profileId);
    }

    @Override
    public Observable<User> observeUserChanges(Long userId) {
        return userLocalDataStore.observeUserChanges(userId);
    }

    @Override
    public Observable<List<Contact>> getContactsStream() {
        return contactLocalDataStore.getContactsStream();
    }

    @Override
    public Completable clearCache() {
        // The HTTP cache is cleared only after the local cache clears successfully. If the local
        // step fails, the HTTP cache is left as is.
        return userLocalDataStore.clearCache()
                .andThen(authCloudDataStore.clearHttpCache());
    }

    private Completable clearUser() {
        // Wrapping the call in fromAction delays clearing preferences until subscription, so in
        // the chains below it runs only after the earlier steps complete.
        return Completable.fromAction(userPreferencesManager::clearUser);
    }

    @Override
    public Completable logout() {
        // A failed server logout is logged and turned into completion, so local cleanup still runs
        // when the server is unreachable. Errors from clearCache or clearUser still reach the
        // subscriber.
        return authCloudDataStore.logout()
                .doOnError(throwable -> Timber.e(throwable, "Error when invalidating server token"))
                .onErrorComplete()
                .andThen(clearCache())
                .andThen(clearUser());
    }

    @Override
    public Completable logoutLocally() {
        // Same cleanup as logout, but without contacting the server.
        return clearCache().andThen(clearUser());
    }

    @Override
    public Completable updateUserData(UserParams user) {
        // The updated user from the server is saved locally, and then only completion or the error
        // is reported.
        return userCloudDataStore.updateUser(user)
                .flatMap(this::saveLoggedUser)
                .toCompletable();
    }

    @Override
    public Completable updateNotificationSettings(UserParams userSettingsParams) {
        // The user returned after changing notification mute is saved the same way as in
        // updateUserData.
        return userCloudDataStore.setNotificationMute(userSettingsParams)
                .flatMap(this::saveLoggedUser)
                .toCompletable();
    }
}
