/*
 * Orma table model: channelId is indexed, channelIndex is the autoincrement primary key, and
 * profile is a foreign key to ProfileDb with NO_ACTION on delete and update.
 */
package com.galvivo.chat.cache.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class ChatMemberDb {

    @Column(indexed = true)
    public long channelId;

    @PrimaryKey(autoincrement = true)
    public long channelIndex;

    @Column(onDelete = Column.ForeignKeyAction.NO_ACTION, onUpdate = Column.ForeignKeyAction.NO_ACTION)
    public ProfileDb profile;
}
