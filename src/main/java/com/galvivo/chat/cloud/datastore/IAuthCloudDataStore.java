/*
 * Declares the authentication operations a cloud data store offers, each returned as an RxJava
 * Single or Completable; login alone takes optional avatar and name values.
 */
package com.galvivo.chat.cloud.datastore;

import com.galvivo.chat.cloud.model.network.LoginResult;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.Nullable;

public interface IAuthCloudDataStore {
    Single<Boolean> checkPhone(String phone);

    Single<Boolean> checkPin(String phone, String pinCode);

    Single<Boolean> changePhone(String phone, String pinCode);

    Single<LoginResult> login(String phone, String pinCode, String phoneToken, @Nullable String avatar, @Nullable String name);

    Completable logout();

    Single<Boolean> updateDeviceToken(String registrationId);

    Completable clearHttpCache();
}
