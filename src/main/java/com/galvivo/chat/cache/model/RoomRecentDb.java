/*
 * Holds one stored row of a recent-room record for the Orma table built from this class. All
 * fields are final, so the annotated constructor is the only way values get in, both for callers
 * and when rows are read back.
 */
package com.galvivo.chat.cache.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

import org.jetbrains.annotations.Nullable;

@Table
public class RoomRecentDb {

    /**
     * auto = false means the database does not assign ids, so every instance must carry its own
     * id.
     */
    @PrimaryKey(auto = false)
    public final Long id;

    /**
     * Indexed because roomId is the column that the deleter's conditions filter on.
     */
    @Column(indexed = true)
    public final Long roomId;

    @Column
    public final ChatDb chat;

    @Column
    public final Boolean isPublic;

    @Column
    public final Boolean isTracking;

    /**
     * The only column marked as allowed to be null.
     */
    @Column
    public final @Nullable String hash;


    @Setter
    public RoomRecentDb(
            Long id,
            ChatDb chat,
            Long roomId,
            Boolean isPublic,
            Boolean isTracking,
            @Nullable String hash){
        this.id = id;
        this.roomId = roomId;
        this.chat = chat;
        this.isPublic = isPublic;
        this.isTracking = isTracking;
        this.hash = hash;
    }
}
