package com.galvivo.chat.domain;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Storage for the logged-in user: auth token, profile and user ids, the open chat, the bot chat,
 * the pending deep link, push and contacts sync markers and asked permissions.
 */
public interface IUserPreferencesManager {

    @Nullable
    String getToken();

    void setToken(@Nullable String token);

    /**
     * Emits the stored token on subscribe, then each new one.
     */
    @NotNull
    Observable<String> tokenListener();

    boolean isUserLoggedIn();

    @Nullable
    Long getLoggedGlobalProfileId();

    void setLoggedGlobalProfileId(@Nullable Long profileId);

    /**
     * Emits the stored global profile id on subscribe, then each new one.
     */
    @NotNull
    Observable<Long> globalProfileIdListener();

    @Nullable
    Long getLoggedUserId();

    void setLoggedUserId(@Nullable Long userId);

    /**
     * Id of the chat now open on screen, null when none is.
     */
    @Nullable
    Long getCurrentChatId();

    void setCurrentChatId(@Nullable Long chatId);

    @Nullable
    Long getBotChatId();

    void setBotChatId(@Nullable Long botChatId);

    @Nullable
    Long getDeepLinkRoomId();

    void setDeepLinkRoomId(@Nullable Long roomId);

    @Nullable
    String getLatestUniqueId();

    void setLatestUniqueId(@Nullable String uniqueId);

    boolean isRegistrationIdSent();

    void setRegistrationIdSent(boolean isSent);

    int getUploadedContactsHashCode();

    void setUploadedContactsHashCode(int hashCode);

    boolean getResetRecents();

    void setResetRecents(boolean resetRecents);

    /**
     * Emits the resetRecents flag on subscribe and on each change.
     */
    @NotNull
    Observable<Boolean> clearCacheListener();

    boolean hasPermissionRequested(@NotNull String permission);

    void permissionRequested(@NotNull String permission);

    /**
     * Forgets the logged-in user: token, ids and the user's markers.
     */
    void clearUser();
}
