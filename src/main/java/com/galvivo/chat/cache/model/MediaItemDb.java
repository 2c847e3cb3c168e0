/*
 * Maps a table whose only column is a nullable Long primary key without autoincrement; Orma fills
 * the final field through the @Setter constructor.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class MediaItemDb {
    @PrimaryKey(autoincrement = false) @Nullable
    public final Long id;

    @Setter
    public MediaItemDb(@Nullable Long id) {
        this.id = id;
    }
}
