/*
 * Maps one table row that records a profile's last activity time, keyed by profileId, with final
 * fields set only through the constructor.
 */
package com.galvivo.chat.cache.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

@Table
public class UserOnlineStatusDb {
    /**
     * auto = false means the database does not assign the key; callers must supply profileId.
     */
    @PrimaryKey(auto = false)
    public final Long profileId;

    @Column
    public final LocalDateTime lastActivity;

    @Setter
    public UserOnlineStatusDb(
            @NotNull Long profileId,
            @NotNull LocalDateTime lastActivity) {
        this.profileId = profileId;
        this.lastActivity = lastActivity;
    }
}
