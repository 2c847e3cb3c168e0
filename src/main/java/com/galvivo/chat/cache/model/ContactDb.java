/*
 * Maps a contact to an Orma table row, keyed by a UUID the client supplies. profileId and userId
 * are indexed for lookups, and the avatar is a link to an image row. Orma builds instances from
 * rows through the annotated constructor.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.galvivo.chat.domain.core.UUIDJ8;

@Table
public class ContactDb {
    /**
     * auto = false means the database does not assign this key, so every contact must carry its
     * UUID before it is inserted.
     */
    @PrimaryKey(auto = false)
    public UUIDJ8 localId;
    @Nullable
    @Column(indexed = true)
    public final Long profileId;
    @Nullable
    @Column
    public final String visibleName;
    @Nullable
    @Column(indexed = true)
    public final Long userId;
    /**
     * Stored as a reference to an ImageDb row; NO_ACTION means deleting or rekeying that image is
     * not cascaded to this column.
     */
    @Nullable
    @Column(onDelete = Column.ForeignKeyAction.NO_ACTION, onUpdate = Column.ForeignKeyAction.NO_ACTION)
    public ImageDb avatar;
    @Nullable
    @Column
    public final String phone;
    @Nullable
    @Column
    public final String mention;

    /**
     * Orma uses this constructor to build instances from rows, which is how the final fields
     * receive their values.
     */
    @Setter
    public ContactDb(UUIDJ8 localId, @Nullable Long profileId, @Nullable String visibleName, @Nullable Long userId, @Nullable ImageDb avatar, @Nullable String phone, @Nullable String mention) {
        this.localId = localId;
        this.profileId = profileId;
        this.visibleName = visibleName;
        this.userId = userId;
        this.avatar = avatar;
        this.phone = phone;
        this.mention = mention;
    }
}
