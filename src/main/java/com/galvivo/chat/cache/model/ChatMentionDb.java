/*
 * Maps a row of the ChatMentionDb table, whose only column is a nullable INTEGER primary key.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

/**
 * create table `ChatMentionDb` (
 *     id INTEGER
 * )
 */
@Table
public class ChatMentionDb {

    /**
     * Null until a key exists; autoincrement is off on this key.
     */
    public @Nullable @PrimaryKey(autoincrement = false) final Long id;

    @Setter
    public ChatMentionDb(@Nullable Long id) {
        super();
        this.id = id;
    }
}
