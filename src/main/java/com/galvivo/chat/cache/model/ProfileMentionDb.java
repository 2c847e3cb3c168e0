/*
 * Declares an Orma table whose rows hold only a nullable Long primary key, which the database does
 * not autoincrement.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class ProfileMentionDb {

    @PrimaryKey(autoincrement = false)
    public final Long id;

    @Setter
    public ProfileMentionDb(@Nullable Long id) {
        this.id = id;
    }
}
