/*
 * Defines an Orma table whose only column is a caller-supplied long primary key, which the
 * database does not generate.
 */
package com.galvivo.chat.cache.model;

import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class RoomListItemDb {

    @PrimaryKey(auto = false)
    public final long id;

    @Setter
    public RoomListItemDb(long id) {
        this.id = id;
    }
}
