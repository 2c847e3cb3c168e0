/*
 * Declares asynchronous authentication operations as RxJava Singles: checking a phone and PIN,
 * logging in to obtain a User with an optional name and avatar, changing the phone number, and
 * updating the device token.
 */
package com.galvivo.chat.domain.repository;

import com.galvivo.chat.domain.model.User;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAuthRepository {

    Single<Boolean> checkPhone(String phone);

    Single<Boolean> checkPin(String phone, String pin);

    Single<User> login(String phone, String pin, String deviceToken, @Nullable String name,
                       @Nullable String avatar);

    Single<Boolean> changePhone(String oldPhone, String newPhone);

    Single<Boolean> updateDeviceToken(@NotNull String deviceToken);
}
