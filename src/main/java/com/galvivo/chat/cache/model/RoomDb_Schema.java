/*
 * Maps RoomDb models to the RoomDb SQLite table for the Orma library. Each column definition reads
 * a model field, converts it for storage and converts it back from a cursor. The schema builds the
 * table and index DDL, the insert SQL and its parameters. It reads rows from a query that
 * left-joins ImageDb on the image reference. A query selects the 27 columns in
 * $defaultResultColumns, with the 11 ImageDb columns placed right after the image column, and
 * newModelFromCursor reads them by those fixed positions, so that list and the reader must change
 * together.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.List;

public class RoomDb_Schema implements Schema<RoomDb> {
    /**
     * Shared instance, built with the default RoomDb alias path and kept as returned by
     * Schemas.register.
     */
    public final static RoomDb_Schema INSTANCE = Schemas.register(new RoomDb_Schema());

    /**
     * Primary key, a UUIDJ8 stored as TEXT; getSerialized and getFromCursor convert it through
     * UuidStaticTypeAdapter in both directions, the same form used for the image reference and the
     * join key.
     */
    public final ColumnDef<RoomDb, UUIDJ8> localId = new ColumnDef<RoomDb, UUIDJ8>(
            this, "localId", UUIDJ8.class, "TEXT", ColumnDef.PRIMARY_KEY) {
        @NonNull
        @Override
        public UUIDJ8 get(@NonNull RoomDb model) {
            return model.localId;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull RoomDb model) {
            return UuidStaticTypeAdapter.serialize(model.localId);
        }

        @NonNull
        @Override
        public UUIDJ8 getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            // The stored TEXT is turned back into a UUIDJ8 with no null check, because the
            // primary-key column is always written from a non-null localId.
            return UuidStaticTypeAdapter.deserialize(cursor.getString(columnIndex));
        }
    };

    /**
     * Stored as INTEGER with its own index (see getCreateIndexStatements), but it is not the key;
     * rows are identified by localId.
     */
    public final ColumnDef<RoomDb, Long> id = new ColumnDef<RoomDb, Long>(
            this, "id", Long.class, "INTEGER", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public Long get(@NonNull RoomDb model) {
            return model.id;
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull RoomDb model) {
            return model.id;
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
    };

    /**
     * Flag 0 means a NOT NULL column with no index, so the getters are marked non-null and the
     * cursor value is read without a null check.
     */
    public final ColumnDef<RoomDb, String> name = new ColumnDef<RoomDb, String>(
            this, "name", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull RoomDb model) {
            return model.name;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull RoomDb model) {
            return model.name;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * Nullable column: the reader returns null for a SQL NULL instead of reading a value; lat,
     * address, publicLink and the two profile ids follow the same pattern.
     */
    public final ColumnDef<RoomDb, String> lon = new ColumnDef<RoomDb, String>(
            this, "lon", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull RoomDb model) {
            return model.lon;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull RoomDb model) {
            return model.lon;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<RoomDb, String> lat = new ColumnDef<RoomDb, String>(
            this, "lat", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull RoomDb model) {
            return model.lat;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull RoomDb model) {
            return model.lat;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<RoomDb, String> address = new ColumnDef<RoomDb, String>(
            this, "address", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull RoomDb model) {
            return model.address;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull RoomDb model) {
            return model.address;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Reference to an ImageDb row, stored in the image column as that image's serialized localId;
     * it is assigned in the constructor because its joined schema needs the alias path passed
     * there.
     */
    public final AssociationDef<RoomDb, ImageDb, ImageDb_Schema> image;

    public final ColumnDef<RoomDb, Integer> activeProfilesCount = new ColumnDef<RoomDb, Integer>(
            this, "activeProfilesCount", Integer.class, "INTEGER", 0) {
        @NonNull
        @Override
        public Integer get(@NonNull RoomDb model) {
            return model.activeProfilesCount;
        }

        @NonNull
        @Override
        public Integer getSerialized(@NonNull RoomDb model) {
            return model.activeProfilesCount;
        }

        @NonNull
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }
    };

    /**
     * BOOLEAN column held as an integer: written as 1 or 0 and read back as true for any non-zero
     * value, so a stored 2 would also read as true.
     */
    public final ColumnDef<RoomDb, Boolean> hidden = new ColumnDef<RoomDb, Boolean>(
            this, "hidden", Boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull RoomDb model) {
            return model.hidden;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull RoomDb model) {
            return model.hidden;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex) != 0;
        }
    };

    public final ColumnDef<RoomDb, Integer> outcastCount = new ColumnDef<RoomDb, Integer>(
            this, "outcastCount", Integer.class, "INTEGER", 0) {
        @NonNull
        @Override
        public Integer get(@NonNull RoomDb model) {
            return model.outcastCount;
        }

        @NonNull
        @Override
        public Integer getSerialized(@NonNull RoomDb model) {
            return model.outcastCount;
        }

        @NonNull
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }
    };

    /**
     * Nullable INTEGER; a SQL NULL reads back as a null Long rather than 0, so callers can tell an
     * absent profile apart from id 0.
     */
    public final ColumnDef<RoomDb, Long> adminProfileId = new ColumnDef<RoomDb, Long>(
            this, "adminProfileId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Long get(@NonNull RoomDb model) {
            return model.adminProfileId;
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull RoomDb model) {
            return model.adminProfileId;
        }

        @Nullable
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            // The isNull test comes first so that a NULL is not turned into 0 by getLong.
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }
    };

    public final ColumnDef<RoomDb, String> baseColor = new ColumnDef<RoomDb, String>(
            this, "baseColor", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull RoomDb model) {
            return model.baseColor;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull RoomDb model) {
            return model.baseColor;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<RoomDb, String> publicLink = new ColumnDef<RoomDb, String>(
            this, "publicLink", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull RoomDb model) {
            return model.publicLink;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull RoomDb model) {
            return model.publicLink;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Stored and read with the same 1/0 and non-zero rule as hidden.
     */
    public final ColumnDef<RoomDb, Boolean> searchable = new ColumnDef<RoomDb, Boolean>(
            this, "searchable", Boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull RoomDb model) {
            return model.searchable;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull RoomDb model) {
            return model.searchable;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex) != 0;
        }
    };

    public final ColumnDef<RoomDb, Long> myProfileId = new ColumnDef<RoomDb, Long>(
            this, "myProfileId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Long get(@NonNull RoomDb model) {
            return model.myProfileId;
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull RoomDb model) {
            return model.myProfileId;
        }

        @Nullable
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }
    };

    /**
     * NOT NULL TEXT; convertToArgs rejects a model whose hash is null.
     */
    public final ColumnDef<RoomDb, String> hash = new ColumnDef<RoomDb, String>(
            this, "hash", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull RoomDb model) {
            return model.hash;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull RoomDb model) {
            return model.hash;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * Alias of this table in queries, taken from the constructor's path; it is null only when the
     * schema is built with a null path, and getEscapedTableAlias then returns null too.
     */
    @Nullable
    private final String $alias;

    /**
     * Qualified names of the 27 columns that a default query selects, in the exact order
     * newModelFromCursor reads them.
     */
    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public Class<RoomDb> getModelClass() {
        return RoomDb.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RoomDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RoomDb`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Wraps the alias in backticks so SQL reads it as an identifier; for example an alias x
     * becomes `x`.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        if ($alias != null) {
            return '`' + $alias + '`';
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // The left outer join keeps rooms whose image is NULL or matches no ImageDb row; for
        // those, every joined ImageDb column comes back NULL, which is why the readers test the
        // joined localId before building an ImageDb.
        return "`RoomDb` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `ImageDb` AS " + image.associationSchema.getEscapedTableAlias() + " ON "+ image.getQualifiedName() + " = " + image.associationSchema.localId.getQualifiedName();
    }

    @NonNull
    @Override
    public ColumnDef<RoomDb, UUIDJ8> getPrimaryKey() {
        return localId;
    }

    @NonNull
    @Override
    public List<ColumnDef<RoomDb, ?>> getColumns() {
        // Lists the 16 table columns, with the image association counted as one and localId last,
        // matching the CREATE TABLE and INSERT column order rather than the order of the field
        // declarations.
        return Arrays.asList(id, name, lon, lat, address, image, activeProfilesCount, hidden, outcastCount, adminProfileId, baseColor, publicLink, searchable, myProfileId, hash, localId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Every column whose ColumnDef lacks the NULLABLE flag is NOT NULL here; image references
        // ImageDb(localId), and localId is the TEXT primary key.
        return "CREATE TABLE `RoomDb` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `lon` TEXT , `lat` TEXT , `address` TEXT , `image` TEXT REFERENCES `ImageDb`(`localId`), `activeProfilesCount` INTEGER NOT NULL, `hidden` BOOLEAN NOT NULL, `outcastCount` INTEGER NOT NULL, `adminProfileId` INTEGER , `baseColor` TEXT NOT NULL, `publicLink` TEXT , `searchable` BOOLEAN NOT NULL, `myProfileId` INTEGER , `hash` TEXT NOT NULL, `localId` TEXT PRIMARY KEY)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only id gets a secondary index; SQLite already indexes localId through its primary key.
        return Arrays.asList("CREATE INDEX `index_id_on_RoomDb` ON `RoomDb` (`id`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RoomDb`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Builds INSERT with an optional conflict clause; for example OnConflict.REPLACE yields
        // INSERT OR REPLACE INTO `RoomDb` (...), and OnConflict.NONE adds no clause.
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflictAlgorithm) {
            case OnConflict.NONE: {
                break;
            }
            case OnConflict.ABORT: {
                s.append(" OR ABORT");
                break;
            }
            case OnConflict.FAIL: {
                s.append(" OR FAIL");
                break;
            }
            case OnConflict.IGNORE: {
                s.append(" OR IGNORE");
                break;
            }
            case OnConflict.REPLACE: {
                s.append(" OR REPLACE");
                break;
            }
            case OnConflict.ROLLBACK: {
                s.append(" OR ROLLBACK");
                break;
            }
            // Any value outside the six OnConflict constants is rejected with
            // IllegalArgumentException instead of producing SQL.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }
        // This column order must match convertToArgs slots 0 to 15 and bindArgs positions 1 to 16,
        // with localId in the last placeholder.
        s.append(" INTO `RoomDb` (`id`,`name`,`lon`,`lat`,`address`,`image`,`activeProfilesCount`,`hidden`,`outcastCount`,`adminProfileId`,`baseColor`,`publicLink`,`searchable`,`myProfileId`,`hash`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return s.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RoomDb model, boolean withoutAutoId) {
        // One slot per insert placeholder. Slots for nullable fields that are null are never
        // assigned, so they stay null; for example a model with lon null leaves args[2] null.
        Object[] args = new Object[16];
        // Each NOT NULL field is checked before it is stored and fails with
        // IllegalArgumentException naming the field, so no args array is returned for such a
        // model.
        if (model.id == null) {
            throw new IllegalArgumentException("RoomDb.id must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.id;
        if (model.name == null) {
            throw new IllegalArgumentException("RoomDb.name must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.name;
        if (model.lon != null) {
            args[2] = model.lon;
        }
        if (model.lat != null) {
            args[3] = model.lat;
        }
        if (model.address != null) {
            args[4] = model.address;
        }
        // Only the image's localId is stored; the ImageDb row itself is not written here.
        if (model.image != null) {
            args[5] = UuidStaticTypeAdapter.serialize(model.image.localId);
        }
        if (model.activeProfilesCount == null) {
            throw new IllegalArgumentException("RoomDb.activeProfilesCount must not be null, or use @Nullable to declare it as NULL");
        }
        args[6] = model.activeProfilesCount;
        if (model.hidden == null) {
            throw new IllegalArgumentException("RoomDb.hidden must not be null, or use @Nullable to declare it as NULL");
        }
        // Booleans become 1 or 0 to fit the BOOLEAN column, matching the non-zero test used when
        // reading.
        args[7] = model.hidden ? 1 : 0;
        if (model.outcastCount == null) {
            throw new IllegalArgumentException("RoomDb.outcastCount must not be null, or use @Nullable to declare it as NULL");
        }
        args[8] = model.outcastCount;
        if (model.adminProfileId != null) {
            args[9] = model.adminProfileId;
        }
        if (model.baseColor == null) {
            throw new IllegalArgumentException("RoomDb.baseColor must not be null, or use @Nullable to declare it as NULL");
        }
        args[10] = model.baseColor;
        if (model.publicLink != null) {
            args[11] = model.publicLink;
        }
        if (model.searchable == null) {
            throw new IllegalArgumentException("RoomDb.searchable must not be null, or use @Nullable to declare it as NULL");
        }
        args[12] = model.searchable ? 1 : 0;
        if (model.myProfileId != null) {
            args[13] = model.myProfileId;
        }
        if (model.hash == null) {
            throw new IllegalArgumentException("RoomDb.hash must not be null, or use @Nullable to declare it as NULL");
        }
        args[14] = model.hash;
        if (model.localId == null) {
            throw new IllegalArgumentException("RoomDb.localId must not be null, or use @Nullable to declare it as NULL");
        }
        // The key is stored in the same serialized form that getSerialized and the join compare
        // against.
        args[15] = UuidStaticTypeAdapter.serialize(model.localId);
        return args;
    }

    /**
     * Binds the same 16 values as convertToArgs at 1-based positions one higher than its slots;
     * for example slot 5 (image) is position 6. Nullable fields get bindNull when null, while the
     * NOT NULL fields are unboxed directly, so they must be non-null on entry.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RoomDb model, boolean withoutAutoId) {
        stmt.bindLong(1, model.id);
        stmt.bindString(2, model.name);
        if (model.lon != null) {
            stmt.bindString(3, model.lon);
        } else {
            stmt.bindNull(3);
        }
        if (model.lat != null) {
            stmt.bindString(4, model.lat);
        } else {
            stmt.bindNull(4);
        }
        if (model.address != null) {
            stmt.bindString(5, model.address);
        } else {
            stmt.bindNull(5);
        }

        // The image reference is bound as the serialized localId of the ImageDb, the value the
        // join compares with ImageDb.localId.
        if (model.image != null) {
            stmt.bindString(6, UuidStaticTypeAdapter.serialize(model.image.localId));
        } else {
            stmt.bindNull(6);
        }

        stmt.bindLong(7, model.activeProfilesCount);
        stmt.bindLong(8, model.hidden ? 1L : 0L);
        stmt.bindLong(9, model.outcastCount);
        if (model.adminProfileId != null) {
            stmt.bindLong(10, model.adminProfileId);
        } else {
            stmt.bindNull(10);
        }
        stmt.bindString(11, model.baseColor);
        if (model.publicLink != null) {
            stmt.bindString(12, model.publicLink);
        } else {
            stmt.bindNull(12);
        }
        stmt.bindLong(13, model.searchable ? 1L : 0L);
        if (model.myProfileId != null) {
            stmt.bindLong(14, model.myProfileId);
        } else {
            stmt.bindNull(14);
        }
        stmt.bindString(15, model.hash);
        stmt.bindString(16, UuidStaticTypeAdapter.serialize(model.localId));
    }

    /**
     * Reads one row laid out as $defaultResultColumns, starting at offset so that the row can sit
     * inside a larger joined row. Positions offset+0 to offset+5 hold the room columns up to
     * image, offset+6 to offset+16 the 11 joined ImageDb columns, and offset+17 to offset+26 the
     * rest, with localId last.
     */
    @NonNull
    @Override
    public RoomDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        Long id;
        String name;
        String lon;
        String lat;
        String address;
        ImageDb image;
        Integer activeProfilesCount;
        Boolean hidden;
        Integer outcastCount;
        Long adminProfileId;
        String baseColor;
        String publicLink;
        Boolean searchable;
        Long myProfileId;
        String hash;
        UUIDJ8 localId;
        // Read without null checks because these columns are NOT NULL.
        id = cursor.getLong(offset + 0);
        name = cursor.getString(offset + 1);
        if(cursor.isNull(offset + 2)) {
            lon = null;
        }else{
            lon = cursor.getString(offset + 2);
        }
        if (cursor.isNull(offset + 3)) {
            lat = null;
        } else {
            lat = cursor.getString(offset + 3);
        }
        if (cursor.isNull(offset + 4)) {
            address = null;
        } else {
            address = cursor.getString(offset + 4);
        }
        // the joined ImageDb columns follow the image column; its localId is the 11th of them
        if (cursor.isNull(offset + 5 + 11)) {
            image = null;
        } else {
            // Worked example with offset 0: the joined localId is at 16 and the nested ImageDb
            // reader starts at 6, where ImageDb.id sits.
            image = ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, 5 + offset + 1);
        }
        // Reading resumes after the joined columns: image at 5 plus 11 ImageDb columns gives 16,
        // so the next room column is 17.
        activeProfilesCount = cursor.getInt(offset + 17);
        hidden = cursor.getLong(offset + 18) != 0;
        outcastCount = cursor.getInt(offset + 19);
        if (cursor.isNull(offset + 20)) {
            adminProfileId = null;
        } else {
            adminProfileId = cursor.getLong(offset + 20);
        }
        baseColor = cursor.getString(offset + 21);
        if (cursor.isNull(offset + 22)) {
            publicLink = null;
        } else {
            publicLink = cursor.getString(offset + 22);
        }
        searchable = cursor.getLong(offset + 23) != 0;
        if (cursor.isNull(offset + 24)) {
            myProfileId = null;
        } else {
            myProfileId = cursor.getLong(offset + 24);
        }
        hash = cursor.getString(offset + 25);
        // localId is the last selected column, at offset+26, and is converted back from its TEXT
        // form.
        localId = UuidStaticTypeAdapter.deserialize(cursor.getString(offset + 26));
        // The constructor takes localId first, unlike the column order used when reading.
        return new RoomDb(localId, id, name, lon, lat, address, image, activeProfilesCount, hidden, outcastCount, adminProfileId, baseColor, publicLink, searchable, myProfileId, hash);
    }

    /**
     * Default alias path rooted at RoomDb; INSTANCE is built through this constructor.
     */
    public RoomDb_Schema() {
        this(new Aliases().createPath("RoomDb"));
    }

    /**
     * A null path leaves the alias null and also builds the joined ImageDb schema with a null
     * path.
     */
    public RoomDb_Schema(@Nullable Aliases.ColumnPath path) {
        $alias = path != null ? path.getAlias() : null;
        // The nested path image to ImageDb gives the joined table its own alias, so its id, name,
        // baseColor, hash and localId do not clash with the room's columns of the same names.
        image = new AssociationDef<RoomDb, ImageDb, ImageDb_Schema>(
                this, "image", ImageDb.class, "TEXT", ColumnDef.NULLABLE, new ImageDb_Schema(path != null ? path.add("image", "ImageDb") : null)) {
            @Nullable
            @Override
            public ImageDb get(@NonNull RoomDb model) {
                return model.image;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RoomDb model) {
                return model.image != null ? UuidStaticTypeAdapter.serialize(model.image.localId) : null;
            }

            // Example: with the image column at 5, the check reads index 16 and the ImageDb is
            // built from 6; a room with no joined image yields null.
            @Nullable
            @Override
            public ImageDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // the joined ImageDb columns follow this one; its localId is the 11th of them
                return cursor.isNull(columnIndex + 11) ? null : ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };
        // Built after image because it reads image.associationSchema; the other column definitions
        // already exist from their field initialisers. Adding or moving an entry here shifts every
        // later index that newModelFromCursor reads.
        $defaultResultColumns = new String[] {id.getQualifiedName(), name.getQualifiedName(), lon.getQualifiedName(), lat.getQualifiedName(), address.getQualifiedName(), image.getQualifiedName(), image.associationSchema.id.getQualifiedName(), image.associationSchema.name.getQualifiedName(), image.associationSchema.type.getQualifiedName(), image.associationSchema.width.getQualifiedName(), image.associationSchema.height.getQualifiedName(), image.associationSchema.baseColor.getQualifiedName(), image.associationSchema.localPath.getQualifiedName(), image.associationSchema.gifUrl.getQualifiedName(), image.associationSchema.gifSize.getQualifiedName(), image.associationSchema.hash.getQualifiedName(), image.associationSchema.localId.getQualifiedName(), activeProfilesCount.getQualifiedName(), hidden.getQualifiedName(), outcastCount.getQualifiedName(), adminProfileId.getQualifiedName(), baseColor.getQualifiedName(), publicLink.getQualifiedName(), searchable.getQualifiedName(), myProfileId.getQualifiedName(), hash.getQualifiedName(), localId.getQualifiedName()};
    }
}
