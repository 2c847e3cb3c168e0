/*
 * Maps the `ProfileDb` SQLite table to `ProfileDb` objects for the Orma library, with one
 * `ColumnDef` or `AssociationDef` per stored column. Writes go through `getInsertStatement`, then
 * `bindArgs` or `convertToArgs`, and all three share one fixed order of 29 table columns. Reads
 * rely on `getSelectFromTableClause`, which joins the avatar image, the room and the room's image.
 * `getDefaultResultColumns` lays out 67 result columns in a fixed order, and `newModelFromCursor`
 * reads them back by position. The join clause, the result-column array and the cursor offsets
 * must be changed together, or rows decode into the wrong fields.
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
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.GenderTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.model.internal.Gender;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Holds the table's DDL, its column definitions and its converters between `ProfileDb` fields and
 * SQL values. Nested `ImageDb_Schema` and `RoomDb_Schema` instances describe the joined tables
 * under their own aliases.
 */
public class ProfileDb_Schema implements Schema<ProfileDb> {
    /**
     * Shared instance built with the default alias path and handed to `Schemas.register`. Other
     * schemas reach this table through a static field like this one, the way `newModelFromCursor`
     * below uses `ImageDb_Schema.INSTANCE` and `RoomDb_Schema.INSTANCE`.
     */
    public static final ProfileDb_Schema INSTANCE = Schemas.register(new ProfileDb_Schema());

    /**
     * Foreign key to `ImageDb`, stored as TEXT holding the image's `localId`. Its
     * `associationSchema` is an `ImageDb_Schema` aliased under the "avatarImage" path, so its
     * columns stay apart from the room image's columns in the same query.
     */
    public final AssociationDef<ProfileDb, ImageDb, ImageDb_Schema> avatarImage;

    @NonNull
    @Override
    public Class<ProfileDb> getModelClass() {
        return ProfileDb.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ProfileDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ProfileDb`";
    }

    /**
     * Alias taken from the column path given to the constructor. It is null only when the
     * constructor was given a null path.
     */
    @Nullable
    private final String $alias;

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Wraps the alias in backticks for use in SQL. A null alias gives null rather than quoted
     * text.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null
                ? ("`" + $alias + "`")
                : null;
    }

    /**
     * Builds the FROM part of every default select: this table, LEFT OUTER JOIN `ImageDb` for
     * `avatarImage`, `RoomDb` for `circle`, and a second `ImageDb` for the room's `image`. Each
     * join matches the foreign-key column to the joined table's `localId` under that table's
     * alias. The outer joins keep profiles that have no avatar or room, and the joined columns
     * then come back NULL.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`ProfileDb` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `ImageDb` AS " + avatarImage.associationSchema.getEscapedTableAlias() + " ON " + avatarImage.getQualifiedName() + " = " + avatarImage.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `RoomDb` AS " + circle.associationSchema.getEscapedTableAlias() + " ON " + circle.getQualifiedName() + " = " + circle.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `ImageDb` AS " + circle.associationSchema.image.associationSchema.getEscapedTableAlias() + " ON " + circle.associationSchema.image.getQualifiedName() + " = " + circle.associationSchema.image.associationSchema.localId.getQualifiedName() + "";
    }

    /**
     * `id` is the key used to identify a row for updates and deletes.
     */
    @Override
    @NonNull
    public ColumnDef<ProfileDb, Long> getPrimaryKey() {
        return id;
    }

    /**
     * Lists the 29 stored columns in table order, the same order as the CREATE TABLE, the INSERT
     * column list and the argument arrays. The joined tables' columns are not included here.
     */
    @NonNull
    @Override
    public List<ColumnDef<ProfileDb, ?>> getColumns() {
        return Arrays.asList(circleId, userId, avatarImage, visibleName, isActive, role, roleShowInChat, hash, phone, isGlobalProfile, isAdmin, outcast, createdAt, description, globalProfileId, birthday, gender, city, country, circle, mention, mute, mutedTill, dialogPrivacy, modifiedAt, groupNotificationsMutedTill, groupNotificationsMutedForever, fullEntity, id);
    }

    /**
     * Nullable and indexed, which matches `index_circleId_on_ProfileDb`. It is separate from the
     * `circle` association column.
     */
    public final ColumnDef<ProfileDb, Long> circleId;

    public final ColumnDef<ProfileDb, Long> userId;

    public final ColumnDef<ProfileDb, String> visibleName;

    public final ColumnDef<ProfileDb, Boolean> isActive;

    public final ColumnDef<ProfileDb, String> role;

    public final ColumnDef<ProfileDb, Boolean> roleShowInChat;

    public final ColumnDef<ProfileDb, String> hash;

    public final ColumnDef<ProfileDb, String> phone;

    public final ColumnDef<ProfileDb, Boolean> isGlobalProfile;

    public final ColumnDef<ProfileDb, Boolean> isAdmin;

    public final ColumnDef<ProfileDb, Boolean> outcast;

    /**
     * Held as `LocalDateTime` in the model but stored as INTEGER through `DateTypeAdapters`.
     * `mutedTill`, `modifiedAt` and `groupNotificationsMutedTill` are stored the same way.
     */
    public final ColumnDef<ProfileDb, LocalDateTime> createdAt;

    public final ColumnDef<ProfileDb, String> description;

    public final ColumnDef<ProfileDb, Long> globalProfileId;

    /**
     * Unlike the date-time columns, this one is stored as TEXT, because `serializeLocalDateLong`
     * returns a String.
     */
    public final ColumnDef<ProfileDb, LocalDate> birthday;

    public final ColumnDef<ProfileDb, Gender> gender;

    public final ColumnDef<ProfileDb, String> city;

    public final ColumnDef<ProfileDb, String> country;

    /**
     * Foreign key to `RoomDb` by its `localId`, stored as TEXT. Its nested `RoomDb_Schema` itself
     * carries an `image` association, which produces the third join in the select clause.
     */
    public final AssociationDef<ProfileDb, RoomDb, RoomDb_Schema> circle;

    public final ColumnDef<ProfileDb, String> mention;

    public final ColumnDef<ProfileDb, String> mute;

    public final ColumnDef<ProfileDb, LocalDateTime> mutedTill;

    public final ColumnDef<ProfileDb, String> dialogPrivacy;

    public final ColumnDef<ProfileDb, LocalDateTime> modifiedAt;

    public final ColumnDef<ProfileDb, LocalDateTime> groupNotificationsMutedTill;

    public final ColumnDef<ProfileDb, Boolean> groupNotificationsMutedForever;

    public final ColumnDef<ProfileDb, Boolean> fullEntity;

    /**
     * Primary key. It is also the last of the 29 insert arguments and the last of the 67 result
     * columns.
     */
    public final ColumnDef<ProfileDb, Long> id;

    /**
     * Only `userId`, `visibleName`, `isActive`, `hash` and `fullEntity` are NOT NULL. `id` is
     * `INTEGER PRIMARY KEY`, so SQLite treats it as the rowid. The two TEXT foreign keys point at
     * `localId` in `ImageDb` and `RoomDb`.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `ProfileDb` (`circleId` INTEGER , `userId` INTEGER NOT NULL, `avatarImage` TEXT REFERENCES `ImageDb`(`localId`), `visibleName` TEXT NOT NULL, `isActive` BOOLEAN NOT NULL, `role` TEXT , `roleShowInChat` BOOLEAN , `hash` TEXT NOT NULL, `phone` TEXT , `isGlobalProfile` BOOLEAN , `isAdmin` BOOLEAN , `outcast` BOOLEAN , `createdAt` INTEGER , `description` TEXT , `globalProfileId` INTEGER , `birthday` TEXT , `gender` TEXT , `city` TEXT , `country` TEXT , `circle` TEXT REFERENCES `RoomDb`(`localId`), `mention` TEXT , `mute` TEXT , `mutedTill` INTEGER , `dialogPrivacy` TEXT , `modifiedAt` INTEGER , `groupNotificationsMutedTill` INTEGER , `groupNotificationsMutedForever` BOOLEAN , `fullEntity` BOOLEAN NOT NULL, `id` INTEGER PRIMARY KEY)";
    }

    /**
     * One index for each column created with the `ColumnDef.INDEXED` flag: `circleId`, `userId`
     * and `isActive`.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index_circleId_on_ProfileDb` ON `ProfileDb` (`circleId`)", "CREATE INDEX `index_userId_on_ProfileDb` ON `ProfileDb` (`userId`)", "CREATE INDEX `index_isActive_on_ProfileDb` ON `ProfileDb` (`isActive`)");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ProfileDb`";
    }

    /**
     * Builds a parameterised INSERT with an optional conflict clause. For example,
     * `OnConflict.REPLACE` yields "INSERT OR REPLACE INTO `ProfileDb` (...) VALUES (?, ...)".
     * `withoutAutoId` is not read, so `id` is always in the column list and must be supplied.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // `NONE` appends nothing, which leaves SQLite's default conflict handling in place.
        switch (onConflictAlgorithm) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                s.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                s.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                s.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                s.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                s.append(" OR REPLACE");
                break;
            // Any other int is rejected, so a bad constant fails before any SQL is prepared.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // The column order and the 29 placeholders must match `convertToArgs` slots 0–28 and
        // `bindArgs` positions 1–29.
        s.append(" INTO `ProfileDb` (`circleId`,`userId`,`avatarImage`,`visibleName`,`isActive`,`role`,`roleShowInChat`,`hash`,`phone`,`isGlobalProfile`,`isAdmin`,`outcast`,`createdAt`,`description`,`globalProfileId`,`birthday`,`gender`,`city`,`country`,`circle`,`mention`,`mute`,`mutedTill`,`dialogPrivacy`,`modifiedAt`,`groupNotificationsMutedTill`,`groupNotificationsMutedForever`,`fullEntity`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return s.toString();
    }

    /**
     * Default root path "ProfileDb", which gives this schema and its nested association schemas
     * concrete aliases.
     */
    public ProfileDb_Schema() {
        this(new Aliases().createPath("ProfileDb"));
    }

    /**
     * Builds every column definition against the given path. The association schemas get child
     * paths through `$p.add`, which keeps the two `ImageDb` joins under different aliases.
     * `$defaultResultColumns` is filled last because it reads the qualified names of the finished
     * definitions.
     */
    public ProfileDb_Schema(@Nullable final Aliases.ColumnPath $p) {
        // A null path leaves this schema and its nested schemas without aliases, because each
        // child path is also null.
        this.$alias = ($p != null) ? $p.getAlias() : null;
        // Each definition supplies three readers: `get` returns the model value, `getSerialized`
        // returns the value as stored, and `getFromCursor` decodes a cursor cell. For plain `Long`
        // columns like this one, the first two are the same value.
        this.circleId = new ColumnDef<ProfileDb, Long>(this, "circleId", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public Long get(@NonNull ProfileDb model) {
                return model.circleId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ProfileDb model) {
                return model.circleId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The `isNull` check is needed because `getLong` alone cannot represent SQL NULL.
                // Without it, a missing `circleId` would come back as a number.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        // There is no `NULLABLE` flag, so the column is NOT NULL and `getFromCursor` reads the
        // value without a null check.
        this.userId = new ColumnDef<ProfileDb, Long>(this, "userId", Long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ProfileDb model) {
                return model.userId;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ProfileDb model) {
                return model.userId;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Declared as TEXT because the stored value is the serialized `localId` of the image, not
        // the image row itself.
        this.avatarImage = new AssociationDef<ProfileDb, ImageDb, ImageDb_Schema>(this, "avatarImage", ImageDb.class, "TEXT", ColumnDef.NULLABLE, new ImageDb_Schema($p != null ? $p.add("avatarImage", "ImageDb") : null)) {
            @Nullable
            @Override
            public ImageDb get(@NonNull ProfileDb model) {
                return model.avatarImage;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                // Only the image's `localId` is written. The `ImageDb` row must be stored
                // separately for the join to find it.
                return model.avatarImage != null ? UuidStaticTypeAdapter.serialize(model.avatarImage.localId) : null;
            }

            @Nullable
            @Override
            public ImageDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // `columnIndex` points at the foreign-key column, and the image's 11 joined
                // columns follow it. Offset +11 is the joined `localId`: with the default layout,
                // the key is at 2, the image at 3–13, and the check is on 13. A NULL there means
                // the outer join matched no image, so the value is null even if the key text is
                // set.
                return cursor.isNull(columnIndex + 11) ? null : ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };
        this.visibleName = new ColumnDef<ProfileDb, String>(this, "visibleName", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.visibleName;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.visibleName;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // Registered with primitive `boolean.class` and no `NULLABLE` flag, matching the `BOOLEAN
        // NOT NULL` column.
        this.isActive = new ColumnDef<ProfileDb, Boolean>(this, "isActive", boolean.class, "BOOLEAN", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Boolean get(@NonNull ProfileDb model) {
                return model.isActive;
            }

            @NonNull
            @Override
            public Boolean getSerialized(@NonNull ProfileDb model) {
                return model.isActive;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Booleans are stored as 1 or 0, and any nonzero value reads back as true.
                return cursor.getLong(columnIndex) != 0;
            }
        };
        this.role = new ColumnDef<ProfileDb, String>(this, "role", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.role;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.role;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // Nullable `Boolean`, so there are three states: NULL, 0 and 1. The model value can be
        // null and is written as NULL.
        this.roleShowInChat = new ColumnDef<ProfileDb, Boolean>(this, "roleShowInChat", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull ProfileDb model) {
                return model.roleShowInChat;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull ProfileDb model) {
                return model.roleShowInChat;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The check keeps NULL apart from false, which a plain `getLong` would read as 0.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }
        };
        this.hash = new ColumnDef<ProfileDb, String>(this, "hash", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.hash;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.hash;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.phone = new ColumnDef<ProfileDb, String>(this, "phone", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.phone;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.phone;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        this.isGlobalProfile = new ColumnDef<ProfileDb, Boolean>(this, "isGlobalProfile", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull ProfileDb model) {
                return model.isGlobalProfile;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull ProfileDb model) {
                return model.isGlobalProfile;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }
        };
        this.isAdmin = new ColumnDef<ProfileDb, Boolean>(this, "isAdmin", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull ProfileDb model) {
                return model.isAdmin;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull ProfileDb model) {
                return model.isAdmin;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }
        };
        this.outcast = new ColumnDef<ProfileDb, Boolean>(this, "outcast", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull ProfileDb model) {
                return model.outcast;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull ProfileDb model) {
                return model.outcast;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }
        };
        // The INTEGER form comes from `DateTypeAdapters`, so `getSerialized` returns a `Long`
        // while `get` returns the `LocalDateTime`.
        this.createdAt = new ColumnDef<ProfileDb, LocalDateTime>(this, "createdAt", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDateTime get(@NonNull ProfileDb model) {
                return model.createdAt;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ProfileDb model) {
                return DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt);
            }

            @Nullable
            @Override
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Decoding goes through the same adapter as the write, so a stored value reads
                // back as a `LocalDateTime`.
                return cursor.isNull(columnIndex) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnIndex));
            }
        };
        this.description = new ColumnDef<ProfileDb, String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.description;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.description;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        this.globalProfileId = new ColumnDef<ProfileDb, Long>(this, "globalProfileId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull ProfileDb model) {
                return model.globalProfileId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ProfileDb model) {
                return model.globalProfileId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        // Declared TEXT even though the model type is `LocalDate`. Writes and reads both pass
        // through the `DateTypeAdapters` String methods.
        this.birthday = new ColumnDef<ProfileDb, LocalDate>(this, "birthday", LocalDate.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDate get(@NonNull ProfileDb model) {
                return model.birthday;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return DateTypeAdapters.serializeLocalDateLong(model.birthday);
            }

            @Nullable
            @Override
            public LocalDate getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : DateTypeAdapters.deserializeLocalDateLong(cursor.getString(columnIndex));
            }
        };
        // Stored as TEXT produced by `GenderTypeAdapter.serialize`. Reads decode it with
        // `GenderTypeAdapter.deserialize`, and NULL stays null.
        this.gender = new ColumnDef<ProfileDb, Gender>(this, "gender", Gender.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Gender get(@NonNull ProfileDb model) {
                return model.gender;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return GenderTypeAdapter.serialize(model.gender);
            }

            @Nullable
            @Override
            public Gender getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : GenderTypeAdapter.deserialize(cursor.getString(columnIndex));
            }
        };
        this.city = new ColumnDef<ProfileDb, String>(this, "city", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.city;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.city;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        this.country = new ColumnDef<ProfileDb, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.country;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.country;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // Built the same way as `avatarImage`, but its nested schema is a `RoomDb_Schema` on the
        // "circle" child path.
        this.circle = new AssociationDef<ProfileDb, RoomDb, RoomDb_Schema>(this, "circle", RoomDb.class, "TEXT", ColumnDef.NULLABLE, new RoomDb_Schema($p != null ? $p.add("circle", "RoomDb") : null)) {
            @Nullable
            @Override
            public RoomDb get(@NonNull ProfileDb model) {
                return model.circle;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                // Only the room's `localId` is stored. The room row itself must exist in `RoomDb`
                // for the join to return it.
                return model.circle != null ? UuidStaticTypeAdapter.serialize(model.circle.localId) : null;
            }

            @Nullable
            @Override
            public RoomDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The room spans 27 joined columns after the key, including the room's own nested
                // image columns, so +27 is the room's `localId`. With the default layout, the key
                // is at 30, the room at 31–57, and the check is on 57.
                return cursor.isNull(columnIndex + 27) ? null : RoomDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };
        this.mention = new ColumnDef<ProfileDb, String>(this, "mention", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.mention;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.mention;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        this.mute = new ColumnDef<ProfileDb, String>(this, "mute", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.mute;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.mute;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // Same INTEGER date-time encoding as `createdAt`. NULL reads back as null.
        this.mutedTill = new ColumnDef<ProfileDb, LocalDateTime>(this, "mutedTill", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDateTime get(@NonNull ProfileDb model) {
                return model.mutedTill;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ProfileDb model) {
                return DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill);
            }

            @Nullable
            @Override
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnIndex));
            }
        };
        this.dialogPrivacy = new ColumnDef<ProfileDb, String>(this, "dialogPrivacy", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ProfileDb model) {
                return model.dialogPrivacy;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ProfileDb model) {
                return model.dialogPrivacy;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // Same INTEGER date-time encoding as `createdAt`.
        this.modifiedAt = new ColumnDef<ProfileDb, LocalDateTime>(this, "modifiedAt", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDateTime get(@NonNull ProfileDb model) {
                return model.modifiedAt;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ProfileDb model) {
                return DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt);
            }

            @Nullable
            @Override
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnIndex));
            }
        };
        // Same INTEGER date-time encoding as `createdAt`. It is kept separate from
        // `groupNotificationsMutedForever`, which is a nullable boolean.
        this.groupNotificationsMutedTill = new ColumnDef<ProfileDb, LocalDateTime>(this, "groupNotificationsMutedTill", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDateTime get(@NonNull ProfileDb model) {
                return model.groupNotificationsMutedTill;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ProfileDb model) {
                return DateTypeAdapters.serializeLocalDateTimeLong(model.groupNotificationsMutedTill);
            }

            @Nullable
            @Override
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnIndex));
            }
        };
        this.groupNotificationsMutedForever = new ColumnDef<ProfileDb, Boolean>(this, "groupNotificationsMutedForever", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull ProfileDb model) {
                return model.groupNotificationsMutedForever;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull ProfileDb model) {
                return model.groupNotificationsMutedForever;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }
        };
        // Primitive boolean column with no null check, like `isActive`. It is stored as `BOOLEAN
        // NOT NULL` and read as nonzero-means-true.
        this.fullEntity = new ColumnDef<ProfileDb, Boolean>(this, "fullEntity", boolean.class, "BOOLEAN", 0) {
            @NonNull
            @Override
            public Boolean get(@NonNull ProfileDb model) {
                return model.fullEntity;
            }

            @NonNull
            @Override
            public Boolean getSerialized(@NonNull ProfileDb model) {
                return model.fullEntity;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex) != 0;
            }
        };
        // `PRIMARY_KEY` flag without `NULLABLE`, so the cursor value is read as is and the model
        // value must be present on insert.
        this.id = new ColumnDef<ProfileDb, Long>(this, "id", Long.class, "INTEGER", ColumnDef.PRIMARY_KEY) {
            @NonNull
            @Override
            public Long get(@NonNull ProfileDb model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ProfileDb model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // The order here is the cursor layout `newModelFromCursor` expects. Each association's
        // foreign-key column is followed at once by every column of its joined schema. That gives
        // 2 + 1 + 11 + 16 + 1 + 27 + 9 = 67 names, placing `visibleName` at 14, `circle` at 30,
        // `mention` at 58 and `id` at 66. Inserting or moving an entry shifts every later offset.
        this.$defaultResultColumns = new String[]{this.circleId.getQualifiedName(), this.userId.getQualifiedName(), this.avatarImage.getQualifiedName(), this.avatarImage.associationSchema.id.getQualifiedName(), this.avatarImage.associationSchema.name.getQualifiedName(), this.avatarImage.associationSchema.type.getQualifiedName(), this.avatarImage.associationSchema.width.getQualifiedName(), this.avatarImage.associationSchema.height.getQualifiedName(), this.avatarImage.associationSchema.baseColor.getQualifiedName(), this.avatarImage.associationSchema.localPath.getQualifiedName(), this.avatarImage.associationSchema.gifUrl.getQualifiedName(), this.avatarImage.associationSchema.gifSize.getQualifiedName(), this.avatarImage.associationSchema.hash.getQualifiedName(), this.avatarImage.associationSchema.localId.getQualifiedName(), this.visibleName.getQualifiedName(), this.isActive.getQualifiedName(), this.role.getQualifiedName(), this.roleShowInChat.getQualifiedName(), this.hash.getQualifiedName(), this.phone.getQualifiedName(), this.isGlobalProfile.getQualifiedName(), this.isAdmin.getQualifiedName(), this.outcast.getQualifiedName(), this.createdAt.getQualifiedName(), this.description.getQualifiedName(), this.globalProfileId.getQualifiedName(), this.birthday.getQualifiedName(), this.gender.getQualifiedName(), this.city.getQualifiedName(), this.country.getQualifiedName(), this.circle.getQualifiedName(), this.circle.associationSchema.id.getQualifiedName(), this.circle.associationSchema.name.getQualifiedName(), this.circle.associationSchema.lon.getQualifiedName(), this.circle.associationSchema.lat.getQualifiedName(), this.circle.associationSchema.address.getQualifiedName(), this.circle.associationSchema.image.getQualifiedName(), this.circle.associationSchema.image.associationSchema.id.getQualifiedName(), this.circle.associationSchema.image.associationSchema.name.getQualifiedName(), this.circle.associationSchema.image.associationSchema.type.getQualifiedName(), this.circle.associationSchema.image.associationSchema.width.getQualifiedName(), this.circle.associationSchema.image.associationSchema.height.getQualifiedName(), this.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(), this.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(), this.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(), this.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(), this.circle.associationSchema.image.associationSchema.hash.getQualifiedName(), this.circle.associationSchema.image.associationSchema.localId.getQualifiedName(), this.circle.associationSchema.activeProfilesCount.getQualifiedName(), this.circle.associationSchema.hidden.getQualifiedName(), this.circle.associationSchema.outcastCount.getQualifiedName(), this.circle.associationSchema.adminProfileId.getQualifiedName(), this.circle.associationSchema.baseColor.getQualifiedName(), this.circle.associationSchema.publicLink.getQualifiedName(), this.circle.associationSchema.searchable.getQualifiedName(), this.circle.associationSchema.myProfileId.getQualifiedName(), this.circle.associationSchema.hash.getQualifiedName(), this.circle.associationSchema.localId.getQualifiedName(), this.mention.getQualifiedName(), this.mute.getQualifiedName(), this.mutedTill.getQualifiedName(), this.dialogPrivacy.getQualifiedName(), this.modifiedAt.getQualifiedName(), this.groupNotificationsMutedTill.getQualifiedName(), this.groupNotificationsMutedForever.getQualifiedName(), this.fullEntity.getQualifiedName(), this.id.getQualifiedName()};
    }

    /**
     * Computed once per schema instance because the qualified names depend on the alias fixed in
     * the constructor.
     */
    private final String[] $defaultResultColumns;

    /**
     * Returns the shared array itself, so every caller sees the same instance.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * Produces the 29 insert arguments in table-column order as plain objects. A nullable field
     * that is null leaves its slot null. Booleans become 1 or 0, and dates, gender and foreign
     * keys go through their adapters. `withoutAutoId` is not read.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ProfileDb model, boolean withoutAutoId) {
        // Slot count equals the number of table columns and placeholders in `getInsertStatement`.
        Object[] args = new Object[29];
        if (model.circleId != null) {
            args[0] = model.circleId;
        }
        // The required reference fields, `userId`, `visibleName`, `hash` and `id`, are checked
        // here. A null one throws `IllegalArgumentException` before any SQL runs.
        if (model.userId != null) {
            args[1] = model.userId;
        } else {
            throw new IllegalArgumentException("ProfileDb.userId must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.avatarImage != null) {
            args[2] = UuidStaticTypeAdapter.serialize(model.avatarImage.localId);
        }
        if (model.visibleName != null) {
            args[3] = model.visibleName;
        } else {
            throw new IllegalArgumentException("ProfileDb.visibleName must not be null, or use @Nullable to declare it as NULL");
        }
        // No null check is made, because `isActive`, like `fullEntity` below, is read straight
        // into a 1 or 0.
        args[4] = model.isActive ? 1 : 0;
        if (model.role != null) {
            args[5] = model.role;
        }
        if (model.roleShowInChat != null) {
            args[6] = model.roleShowInChat ? 1 : 0;
        }
        if (model.hash != null) {
            args[7] = model.hash;
        } else {
            throw new IllegalArgumentException("ProfileDb.hash must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.phone != null) {
            args[8] = model.phone;
        }
        if (model.isGlobalProfile != null) {
            args[9] = model.isGlobalProfile ? 1 : 0;
        }
        if (model.isAdmin != null) {
            args[10] = model.isAdmin ? 1 : 0;
        }
        if (model.outcast != null) {
            args[11] = model.outcast ? 1 : 0;
        }
        if (model.createdAt != null) {
            args[12] = DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt);
        }
        if (model.description != null) {
            args[13] = model.description;
        }
        if (model.globalProfileId != null) {
            args[14] = model.globalProfileId;
        }
        if (model.birthday != null) {
            args[15] = DateTypeAdapters.serializeLocalDateLong(model.birthday);
        }
        if (model.gender != null) {
            args[16] = GenderTypeAdapter.serialize(model.gender);
        }
        if (model.city != null) {
            args[17] = model.city;
        }
        if (model.country != null) {
            args[18] = model.country;
        }
        // The room is stored only as its serialized `localId`, exactly as the `circle`
        // definition's `getSerialized` does.
        if (model.circle != null) {
            args[19] = UuidStaticTypeAdapter.serialize(model.circle.localId);
        }
        if (model.mention != null) {
            args[20] = model.mention;
        }
        if (model.mute != null) {
            args[21] = model.mute;
        }
        if (model.mutedTill != null) {
            args[22] = DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill);
        }
        if (model.dialogPrivacy != null) {
            args[23] = model.dialogPrivacy;
        }
        if (model.modifiedAt != null) {
            args[24] = DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt);
        }
        if (model.groupNotificationsMutedTill != null) {
            args[25] = DateTypeAdapters.serializeLocalDateTimeLong(model.groupNotificationsMutedTill);
        }
        if (model.groupNotificationsMutedForever != null) {
            args[26] = model.groupNotificationsMutedForever ? 1 : 0;
        }
        args[27] = model.fullEntity ? 1 : 0;
        // `id` is always written, so an insert cannot leave key assignment to SQLite.
        if (model.id != null) {
            args[28] = model.id;
        } else {
            throw new IllegalArgumentException("ProfileDb.id must not be null, or use @Nullable to declare it as NULL");
        }
        return args;
    }

    /**
     * Binds the same 29 values as `convertToArgs` straight into a prepared statement. Statement
     * positions are 1-based, so slot n of the array is position n + 1. Nullable fields bind NULL
     * explicitly when absent.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ProfileDb model, boolean withoutAutoId) {
        if (model.circleId != null) {
            stmt.bindLong(1, model.circleId);
        } else {
            stmt.bindNull(1);
        }
        // `userId` is unboxed with no check, so a null value throws `NullPointerException` here.
        // `id` at position 29 behaves the same way.
        stmt.bindLong(2, model.userId);
        if (model.avatarImage != null) {
            stmt.bindString(3, UuidStaticTypeAdapter.serialize(model.avatarImage.localId));
        } else {
            stmt.bindNull(3);
        }
        // `visibleName` and `hash` at position 8 are bound without a null test, because the schema
        // declares them NOT NULL.
        stmt.bindString(4, model.visibleName);
        stmt.bindLong(5, model.isActive ? 1 : 0);
        if (model.role != null) {
            stmt.bindString(6, model.role);
        } else {
            stmt.bindNull(6);
        }
        if (model.roleShowInChat != null) {
            stmt.bindLong(7, model.roleShowInChat ? 1 : 0);
        } else {
            stmt.bindNull(7);
        }
        stmt.bindString(8, model.hash);
        if (model.phone != null) {
            stmt.bindString(9, model.phone);
        } else {
            stmt.bindNull(9);
        }
        if (model.isGlobalProfile != null) {
            stmt.bindLong(10, model.isGlobalProfile ? 1 : 0);
        } else {
            stmt.bindNull(10);
        }
        if (model.isAdmin != null) {
            stmt.bindLong(11, model.isAdmin ? 1 : 0);
        } else {
            stmt.bindNull(11);
        }
        if (model.outcast != null) {
            stmt.bindLong(12, model.outcast ? 1 : 0);
        } else {
            stmt.bindNull(12);
        }
        if (model.createdAt != null) {
            stmt.bindLong(13, DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt));
        } else {
            stmt.bindNull(13);
        }
        if (model.description != null) {
            stmt.bindString(14, model.description);
        } else {
            stmt.bindNull(14);
        }
        if (model.globalProfileId != null) {
            stmt.bindLong(15, model.globalProfileId);
        } else {
            stmt.bindNull(15);
        }
        if (model.birthday != null) {
            stmt.bindString(16, DateTypeAdapters.serializeLocalDateLong(model.birthday));
        } else {
            stmt.bindNull(16);
        }
        if (model.gender != null) {
            stmt.bindString(17, GenderTypeAdapter.serialize(model.gender));
        } else {
            stmt.bindNull(17);
        }
        if (model.city != null) {
            stmt.bindString(18, model.city);
        } else {
            stmt.bindNull(18);
        }
        if (model.country != null) {
            stmt.bindString(19, model.country);
        } else {
            stmt.bindNull(19);
        }
        if (model.circle != null) {
            // Binds the room's serialized `localId`, the same text `convertToArgs` puts in slot
            // 19.
            stmt.bindString(20, UuidStaticTypeAdapter.serialize(model.circle.localId));
        } else {
            stmt.bindNull(20);
        }
        if (model.mention != null) {
            stmt.bindString(21, model.mention);
        } else {
            stmt.bindNull(21);
        }
        if (model.mute != null) {
            stmt.bindString(22, model.mute);
        } else {
            stmt.bindNull(22);
        }
        if (model.mutedTill != null) {
            stmt.bindLong(23, DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill));
        } else {
            stmt.bindNull(23);
        }
        if (model.dialogPrivacy != null) {
            stmt.bindString(24, model.dialogPrivacy);
        } else {
            stmt.bindNull(24);
        }
        if (model.modifiedAt != null) {
            stmt.bindLong(25, DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt));
        } else {
            stmt.bindNull(25);
        }
        if (model.groupNotificationsMutedTill != null) {
            stmt.bindLong(26, DateTypeAdapters.serializeLocalDateTimeLong(model.groupNotificationsMutedTill));
        } else {
            stmt.bindNull(26);
        }
        if (model.groupNotificationsMutedForever != null) {
            stmt.bindLong(27, model.groupNotificationsMutedForever ? 1 : 0);
        } else {
            stmt.bindNull(27);
        }
        // Booleans bind as 1 or 0 longs, matching how `getFromCursor` treats any nonzero value as
        // true.
        stmt.bindLong(28, model.fullEntity ? 1 : 0);
        stmt.bindLong(29, model.id);
    }

    /**
     * Builds a `ProfileDb` from one row laid out as in `$defaultResultColumns`, starting at
     * `columnOffset`. The offset lets this schema be read when its columns sit inside another
     * table's joined row. Associations are decoded through the shared `INSTANCE` schemas by
     * position, so their aliases play no part here.
     */
    @NonNull
    @Override
    public ProfileDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // The constructor takes `id` first, unlike the column order. Each argument therefore names
        // its own offset: 66 for `id`, and 2 + 11 and 30 + 27 for the joined `localId` cells that
        // decide whether `avatarImage` and `circle` are present. The nested readers then start one
        // column after each key, at 3 and at 31.
        ProfileDb result = new ProfileDb(
            /* id = */ cursor.getLong(columnOffset + 66),
            /* circleId = */ cursor.isNull(columnOffset + 0) ? null : cursor.getLong(columnOffset + 0),
            /* userId = */ cursor.getLong(columnOffset + 1),
            /* avatarImage = */ cursor.isNull(columnOffset + 2 + 11) ? null : ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 2 + 1),
            /* visibleName = */ cursor.getString(columnOffset + 14),
            /* isActive = */ cursor.getLong(columnOffset + 15) != 0,
            /* role = */ cursor.isNull(columnOffset + 16) ? null : cursor.getString(columnOffset + 16),
            /* roleShowInChat = */ cursor.isNull(columnOffset + 17) ? null : cursor.getLong(columnOffset + 17) != 0,
            /* hash = */ cursor.getString(columnOffset + 18),
            /* phone = */ cursor.isNull(columnOffset + 19) ? null : cursor.getString(columnOffset + 19),
            /* isGlobalProfile = */ cursor.isNull(columnOffset + 20) ? null : cursor.getLong(columnOffset + 20) != 0,
            /* isAdmin = */ cursor.isNull(columnOffset + 21) ? null : cursor.getLong(columnOffset + 21) != 0,
            /* outcast = */ cursor.isNull(columnOffset + 22) ? null : cursor.getLong(columnOffset + 22) != 0,
            /* createdAt = */ cursor.isNull(columnOffset + 23) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnOffset + 23)),
            /* description = */ cursor.isNull(columnOffset + 24) ? null : cursor.getString(columnOffset + 24),
            /* globalProfileId = */ cursor.isNull(columnOffset + 25) ? null : cursor.getLong(columnOffset + 25),
            /* birthday = */ cursor.isNull(columnOffset + 26) ? null : DateTypeAdapters.deserializeLocalDateLong(cursor.getString(columnOffset + 26)),
            /* gender = */ cursor.isNull(columnOffset + 27) ? null : GenderTypeAdapter.deserialize(cursor.getString(columnOffset + 27)),
            /* city = */ cursor.isNull(columnOffset + 28) ? null : cursor.getString(columnOffset + 28),
            /* country = */ cursor.isNull(columnOffset + 29) ? null : cursor.getString(columnOffset + 29),
            /* circle = */ cursor.isNull(columnOffset + 30 + 27) ? null : RoomDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 30 + 1),
            /* mention = */ cursor.isNull(columnOffset + 58) ? null : cursor.getString(columnOffset + 58),
            /* mute = */ cursor.isNull(columnOffset + 59) ? null : cursor.getString(columnOffset + 59),
            /* mutedTill = */ cursor.isNull(columnOffset + 60) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnOffset + 60)),
            /* dialogPrivacy = */ cursor.isNull(columnOffset + 61) ? null : cursor.getString(columnOffset + 61),
            /* modifiedAt = */ cursor.isNull(columnOffset + 62) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnOffset + 62)),
            /* groupNotificationsMutedTill = */ cursor.isNull(columnOffset + 63) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnOffset + 63)),
            /* groupNotificationsMutedForever = */ cursor.isNull(columnOffset + 64) ? null : cursor.getLong(columnOffset + 64) != 0,
            /* fullEntity = */ cursor.getLong(columnOffset + 65) != 0
        );
        return result;
    }
}
