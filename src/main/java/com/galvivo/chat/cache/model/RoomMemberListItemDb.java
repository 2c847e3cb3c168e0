/*
 * Table model for a room member row, keyed by an auto-incremented roomIndex, with an indexed
 * roomId and a stored profile.
 */
package com.galvivo.chat.cache.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class RoomMemberListItemDb {
    @PrimaryKey(autoincrement = true)
    public long roomIndex;

    @Column(indexed = true)
    public Long roomId;

    @Column
    public ProfileDb profile;
}
