/*
 * Repository for phone-based authentication. Most calls pass straight to the cloud data store.
 * login also saves the returned auth token in user preferences before handing back only the user.
 */
package com.galvivo.chat.repository;

import com.galvivo.chat.cloud.datastore.IAuthCloudDataStore;
import com.galvivo.chat.cloud.model.network.LoginResult;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.repository.IAuthRepository;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AuthRepository implements IAuthRepository {
    private final IAuthCloudDataStore authCloudDataStore;

    private final IUserPreferencesManager userPreferencesManager;

    public AuthRepository(IAuthCloudDataStore authServerDataStore,
                          IUserPreferencesManager userPreferencesManager) {
        this.authCloudDataStore = authServerDataStore;
        this.userPreferencesManager = userPreferencesManager;
    }

    @Override
    public Single<Boolean> checkPhone(String phone) {
        return authCloudDataStore.checkPhone(phone);
    }

    @Override
    public Single<Boolean> changePhone(String phone, String pinCode) {
        return authCloudDataStore.changePhone(phone, pinCode);
    }

    @Override
    public Single<Boolean> checkPin(String phone, String pin) {
        return authCloudDataStore.checkPin(phone, pin);
    }

    @Override
    public Single<User> login(String phone, String pin,
                              String deviceId, @Nullable String avatarUrl,
                              @Nullable String name) {
        // The token is saved as a side effect once login succeeds, before the result is mapped to
        // its user, so anyone subscribed after this gets a stored token. If the login call fails,
        // no token is written.
        return authCloudDataStore.login(phone, pin, deviceId, avatarUrl, name)
                .doOnSuccess(loginResult -> userPreferencesManager.setToken(loginResult.getAuthToken()))
                .map(LoginResult::getUser);
    }

    @Override
    public Single<Boolean> updateDeviceToken(@NotNull final String newRegId) {
        return authCloudDataStore.updateDeviceToken(newRegId);
    }
}
