/*
 * Maps a table row that links a chat id to a profile; rows are keyed by an autoincrementing index,
 * and chatId is indexed.
 */
package com.galvivo.chat.cache.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class ChatInvitationItemDb {
    @Column(indexed = true)
    public Long chatId;

    @PrimaryKey(autoincrement = true)
    public long index;

    @Column(onDelete = Column.ForeignKeyAction.NO_ACTION, onUpdate = Column.ForeignKeyAction.NO_ACTION)
    public ProfileDb profile;
}
