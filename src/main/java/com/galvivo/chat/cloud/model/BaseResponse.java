/*
 * Holds the "meta" block Gson reads from every server response and reads it back through null-safe
 * getters.
 */
package com.galvivo.chat.cloud.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

public class BaseResponse<T> {

    @SerializedName("meta") private ServerMeta meta;

    /**
     * Stays null when the public no-argument constructor is used, as both subclasses shown do
     * through super().
     */
    protected final Class<T> clazz;

    protected BaseResponse(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BaseResponse() {
        this.clazz = null;
    }

    public @Nullable ServerMeta getMeta() {
        return meta;
    }

    /**
     * Never returns null: with no meta it hands back a fresh ServerMeta, so callers can read error
     * fields without a null check.
     */
    public ServerMeta getError() {
        return getMeta() == null ? new ServerMeta() : getMeta();
    }

    public @Nullable LocalDateTime getServerCurrentTime() {
        return getMeta() == null ? null : getMeta().getServerCurrentTime();
    }
}
