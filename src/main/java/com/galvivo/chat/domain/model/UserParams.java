/*
 * Builds a map of user profile fields for an update request. Each setter stores one value under a
 * fixed key and returns the same instance, so calls can be chained. getMap exposes a read-only
 * view of the map, and recycle empties it so the instance can be reused. Setting an avatar also
 * sets the all-profiles flag to true, so a later changeAvatarForAllProfiles(false) call is needed
 * to turn it off.
 */
package com.galvivo.chat.domain.model;

import com.galvivo.chat.domain.model.internal.NotificationMute;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserParams {

    private static final String KEY_NAME = "name";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_AVATAR_FOR_ALL = "change_avatar_for_all";
    private static final String KEY_MENTION = "mention";
    private static final String KEY_MUTE = "mute";
    private static final String KEY_TIMEZONE_OFFSET = "timezone_offset";

    /**
     * A key is present only once its setter has been called, and calling the same setter again
     * overwrites the earlier value. HashMap accepts the null values that avatar and mention allow.
     */
    private final Map<String, Object> params = new HashMap<>();

    public UserParams name(@NotNull String name) {
        params.put(KEY_NAME, name);
        return this;
    }

    public UserParams avatar(@Nullable String avatarName) {
        params.put(KEY_AVATAR, avatarName);
        changeAvatarForAllProfiles(true);
        return this;
    }

    public UserParams mention(@Nullable String mention) {
        params.put(KEY_MENTION, mention);
        return this;
    }

    public UserParams mute(@NotNull NotificationMute mute) {
        params.put(KEY_MUTE, mute.label());
        return this;
    }

    public UserParams timezoneOffset(long offset) {
        params.put(KEY_TIMEZONE_OFFSET, offset);
        return this;
    }

    public UserParams changeAvatarForAllProfiles(boolean change) {
        params.put(KEY_AVATAR_FOR_ALL, change);
        return this;
    }

    public Map<String, Object> getMap() {
        // The result wraps the live map rather than copying it, so later setter calls and recycle
        // show through it.
        return Collections.unmodifiableMap(params);
    }

    public void recycle() {
        params.clear();
    }
}
