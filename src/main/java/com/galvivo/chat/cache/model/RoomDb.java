/*
 * Describes one cached chat room as a row of an Orma table, with one column per field. The localId
 * is the primary key, and id is a separate indexed Long. The image column points at a row in the
 * ImageDb table. Every field except localId is final, so a changed room is written as a new object
 * through RoomDb_Relation's upsert.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.galvivo.chat.domain.core.UUIDJ8;

@Table
public class RoomDb {
    /**
     * auto = false means the database never assigns this key, so every RoomDb must be built with a
     * localId already set. Updates, deletes and reloads all find rows by this value.
     */
    @PrimaryKey(auto = false)
    public UUIDJ8 localId;
    @Column(indexed = true)
    public final Long id;
    @Column
    public final String name;
    @Nullable
    @Column
    public final String lon;
    @Nullable
    @Column
    public final String lat;
    @Nullable
    @Column
    public final String address;
    @Nullable
    @Column(onUpdate = Column.ForeignKeyAction.NO_ACTION, onDelete = Column.ForeignKeyAction.NO_ACTION)
    public final ImageDb image;
    @Column
    public final Integer activeProfilesCount;
    @Column
    public final Boolean hidden;
    @Column
    public final Integer outcastCount;
    @Nullable
    @Column
    public final Long adminProfileId;
    @Column
    public final String baseColor;
    @Nullable
    @Column
    public final String publicLink;
    @Column
    public final Boolean searchable;
    @Nullable
    @Column
    public final Long myProfileId;
    @Column
    public final String hash;

    @Setter
    public RoomDb(UUIDJ8 localId, Long id, String name, String lon, String lat, String address, ImageDb image, Integer activeProfilesCount, Boolean hidden, Integer outcastCount, Long adminProfileId, String baseColor, String publicLink, Boolean searchable, Long myProfileId, String hash) {
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.lon = lon;
        this.lat = lat;
        this.address = address;
        this.image = image;
        this.activeProfilesCount = activeProfilesCount;
        this.hidden = hidden;
        this.outcastCount = outcastCount;
        this.adminProfileId = adminProfileId;
        this.baseColor = baseColor;
        this.publicLink = publicLink;
        this.searchable = searchable;
        this.myProfileId = myProfileId;
        this.hash = hash;
    }
}
