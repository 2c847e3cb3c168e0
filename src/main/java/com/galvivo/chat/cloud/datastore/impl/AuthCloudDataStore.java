/*
 * Implements the authentication calls by building request parameter maps, passing them to
 * SecurityService and turning each response into a Boolean, a LoginResult or a bare completion.
 * Login maps the returned server profile to a User with ServerProfileToUserMapper and pairs it
 * with the key read from the response. The OkHttp cache held here is only touched by
 * clearHttpCache.
 */
package com.galvivo.chat.cloud.datastore.impl;

import com.galvivo.chat.cloud.datastore.IAuthCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerProfileToUserMapper;
import com.galvivo.chat.cloud.model.network.LoginResult;
import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.cloud.service.SecurityService;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.utils.StringUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Cache;

import org.jetbrains.annotations.Nullable;

public class AuthCloudDataStore implements IAuthCloudDataStore {
    private final SecurityService securityService;
    private final ServerProfileToUserMapper serverProfileToUserMapper;
    /**
     * Shared HTTP cache; clearHttpCache empties it.
     */
    private final Cache okHttpCache;

    public AuthCloudDataStore(SecurityService securityService, ServerProfileToUserMapper serverProfileToUserMapper, Cache okHttpCache) {
        this.securityService = securityService;
        this.serverProfileToUserMapper = serverProfileToUserMapper;
        this.okHttpCache = okHttpCache;
    }

    @Override
    public Single<Boolean> checkPhone(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // allow_errors is sent as the boolean true, which is why this map holds Object values
        // while the other requests use String maps.
        params.put("allow_errors", true);

        return securityService.checkPhone(params).map(response -> {
            if (response == null) {
                return null;
            }
            // Reads the exists entry from the response's general map and casts it; a value that is
            // not a Boolean throws ClassCastException, which the Single delivers as an error.
            return (Boolean) response.getGeneralMap().get("exists");
        });
    }

    @Override
    public Single<Boolean> checkPin(String phone, String pinCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", pinCode);

        // A response that arrives maps to true; a failed request reaches the subscriber as an
        // error of the Single.
        return securityService.checkCode(params).map(response -> response != null);
    }

    @Override
    public Single<Boolean> changePhone(String phone, String pinCode) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", pinCode);

        // The response body is not read; any successful response becomes true.
        return securityService.changePhone(params).map(response -> true);
    }

    @Override
    public Single<LoginResult> login(String phone, String pinCode, String phoneToken, @Nullable String avatar, @Nullable String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", pinCode);
        params.put("device_id", phoneToken);
        // Avatar and name go into the request only when StringUtils.isBlank reports them not
        // blank, so the server never receives them as empty strings.
        if(!StringUtils.isBlank(avatar)) params.put("avatar", avatar);
        if(!StringUtils.isBlank(name)) params.put("name", name);

        return securityService.login(params).map(serverUserResponse -> {
            // The User is built from the global profile inside the first response item.
            ServerProfile serverProfile = serverUserResponse.getFirst().getGlobalServerProfile();
            User user = serverProfileToUserMapper.transform(serverProfile);

            // String.valueOf is applied to the apikey entry, so if the key is absent the token
            // becomes the four-letter string "null".
            return new LoginResult(user, String.valueOf(serverUserResponse.getGeneralMap().get("apikey")));
        });
    }

    @Override
    public Completable logout() {
        // The logout response is dropped; only completion or error is kept, and the call is
        // subscribed on the io scheduler.
        return securityService.logout().toCompletable().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> updateDeviceToken(String registrationId) {
        HashMap<String, String> params = new HashMap<>();
        // The device type is fixed to android; the registration id travels as token.
        params.put("type", "android");
        params.put("token", registrationId);

        return securityService.updateDeviceToken(params).map(response -> true);
    }

    @Override
    public Completable clearHttpCache() {
        // evictAll deletes the cache files on disk and can throw IOException, so it runs inside
        // fromCallable on the io scheduler; the returned true only satisfies the callable and is
        // dropped by the Completable.
        return Completable.fromCallable(() -> {
            okHttpCache.evictAll();
            return true;
        }).subscribeOn(Schedulers.io());
    }
}
