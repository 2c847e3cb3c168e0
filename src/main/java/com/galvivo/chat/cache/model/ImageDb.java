/*
 * Declares the image table mapped by Orma. Each annotated field is a column, the caller-supplied
 * UUIDJ8 localId is the primary key, and the @Setter constructor builds a row object from all
 * column values. Contact rows point to an image by storing this localId.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.ImageType;

@Table
public class ImageDb {
    /**
     * With auto = false no key is generated, so localId has to be set before a row is inserted.
     */
    @PrimaryKey(auto = false)
    public UUIDJ8 localId;
    /**
     * localId and id are the only non-final fields, so they alone can be reassigned after
     * construction; id may be null.
     */
    @Column(indexed = true)
    @Nullable
    public Long id;
    @Column(indexed = true)
    final public String name;
    @Column(indexed = true)
    @Nullable
    final public ImageType type;
    @Column()
    final public Integer width;
    @Column()
    final public Integer height;
    @Column()
    final public String baseColor;
    @Column()
    @Nullable
    final public String localPath;
    @Column()
    @Nullable
    final public String gifUrl;
    @Column()
    @Nullable
    final public Long gifSize;
    @Column()
    @Nullable
    final public String hash;

    @Setter
    public ImageDb(UUIDJ8 localId,
            @Nullable Long id,
            final String name,
            @Nullable final ImageType type,
            final Integer width,
            final Integer height,
            final String baseColor,
            @Nullable final String localPath,
            @Nullable final String gifUrl,
            @Nullable final Long gifSize,
            @Nullable final String hash) {

        this.localId = localId;
        this.id = id;
        this.name = name;
        this.type = type;
        this.width = width;
        this.height = height;
        this.baseColor = baseColor;
        this.localPath = localPath;
        this.gifUrl = gifUrl;
        this.gifSize = gifSize;
        this.hash = hash;
    }
}
