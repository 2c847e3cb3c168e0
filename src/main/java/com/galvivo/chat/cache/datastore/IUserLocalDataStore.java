/*
 * Declares the User cache: a Single save, a Completable clear, Maybe lookups and Observable change
 * streams, with each lookup by user id or by profile id.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.domain.model.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface IUserLocalDataStore {

    Single<User> save(User user);

    Completable clearCache();

    Maybe<User> getUser(Long id);

    Maybe<User> getUserByProfileId(Long profileId);

    Observable<User> observeUserChanges(Long id);

    Observable<User> observeUserChangesByProfileId(Long profileId);
}
