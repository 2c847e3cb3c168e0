/*
 * Declares the app's settings contract: getters and setters for several server URLs and a
 * registration id, flags and timestamps looked up by session id or phone number, and booleans for
 * permission prompts and foreground state. Some values also have Observable streams, and
 * deleteDatabase returns a Completable.
 */
package com.galvivo.chat.domain;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

public interface IAppPreferencesManager {

    @Nullable
    String getSocketUrl();

    void setSocketUrl(String url);

    @Nullable
    String getImageUrl();

    void setImageUrl(String url);

    String getAudioUrl();

    void setAudioUrl(String url);

    @Nullable
    String getLocalRegistrationId();

    void setLocalRegistrationId(String localRegistrationId);

    Observable<String> socketListener();

    Completable deleteDatabase();

    String getWebRtcSocketUrl();

    void setWebRtcSocketUrl(String webRtcSocketUrl);

    @NotNull
    Observable<String> webRtcSocketUrlListener();

    @NotNull
    Boolean getTooManyAttemptsFlag(@NotNull String sessionId);

    void setTooManyAttemptsFlag(@NotNull String sessionId, @NotNull Boolean flag);

    Observable<String> observeImageUrl();

    boolean permissionsIsShown();

    void setPermissionsIsShown(boolean isShown);

    void setContactsPermissionsShown();

    boolean contactsPermissionsWereShown();

    Long getCacheExpiredSince();

    void setCacheExpiredSince(long cacheExpiredTime);

    void setCheckPhoneTimestamp(@NotNull String phoneNumber, @NotNull LocalDateTime timestamp);

    /**
     * Nullable, so callers must handle a phone number with no stored timestamp.
     */
    @Nullable
    LocalDateTime getCheckPhoneTimestamp(@NotNull String phoneNumber);

    void setForegroundState(boolean isForeground);

    boolean isForeground();
}
