/*
 * Declares user and contact operations in RxJava: a local lookup by profile id that may be empty,
 * change streams keyed by user id or profile id, syncing phone contacts and the current user,
 * clearing the cache, remote and local logout, saving the logged-in user, and pushing UserParams
 * updates for profile data and notification settings.
 */
package com.galvivo.chat.domain.repository;

import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.model.UserParams;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IUserRepository {

    Maybe<User> getLocalUserByProfileId(Long globalProfileId);

    Observable<List<Contact>> getContactsStream();

    Observable<User> observeUserChanges(Long userId);

    Observable<User> observeUserChangesByProfileId(Long globalProfileId);

    Completable syncPhoneContacts(List<PhoneContact> phoneContacts);

    Single<User> syncUser();

    Completable clearCache();

    Completable logout();

    Completable logoutLocally();

    Single<User> saveLoggedUser(User user);

    Completable updateUserData(UserParams userParams);

    Completable updateNotificationSettings(UserParams params);
}
