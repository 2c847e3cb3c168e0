/*
 * Maps the UserDb model onto a SQLite table for the Orma library. It supplies the table name, the
 * DDL for the table and its three indexes, the INSERT text with its arguments, and the code that
 * rebuilds a UserDb from a query cursor. Each column is a ColumnDef whose get, getSerialized and
 * getFromCursor move one field between the model and its stored form, using the adapters for
 * UUIDJ8, Gender, NotificationMute and date values. The avatar association pulls in ImageDb with a
 * LEFT OUTER JOIN, so one result row holds 29 columns: the 18 user columns plus 11 image columns
 * placed right after avatar. The column order in defaultResultColumns, the INSERT statement,
 * convertToArgs, bindArgs and newModelFromCursor must stay in step, because all of them address
 * values by position.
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
import com.galvivo.chat.cache.converter.NotificationMuteTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.Gender;
import com.galvivo.chat.domain.model.internal.NotificationMute;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class UserDb_Schema implements Schema<UserDb> {

    @NonNull
    @Override
    public Class<UserDb> getModelClass() {
        return UserDb.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "UserDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`UserDb`";
    }

    /**
     * Qualifies column names and the FROM clause in queries. It is null only when the schema is
     * built from a null path; the no-argument constructor always supplies a path.
     */
    @Nullable
    private final String alias;

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * Wraps the alias in backticks so it can be used as a quoted SQL identifier; with no alias the
     * result is null.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        if (alias != null) {
            return "`" + alias + "`";
        } else {
            return null;
        }
    }

    /**
     * Joins the user table, under its own alias, to ImageDb under the association schema's
     * separate alias, matching avatar to the image's localId. Because the join is LEFT OUTER,
     * users without an avatar are still returned, with every image column NULL.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`UserDb` AS " + getEscapedTableAlias() + ""
            + " LEFT OUTER JOIN `ImageDb` AS " + avatar.associationSchema.getEscapedTableAlias() + " ON " + avatar.getQualifiedName() + " = " + avatar.associationSchema.localId.getQualifiedName() + "";
    }

    /**
     * Primary key, stored as TEXT through UuidStaticTypeAdapter. It carries no NULLABLE flag, so
     * getFromCursor reads it without an isNull check, and convertToArgs throws if the model's
     * value is null.
     */
    @NonNull
    public final ColumnDef<UserDb, UUIDJ8> localId  = new ColumnDef<UserDb, UUIDJ8>(this, "localId", UUIDJ8.class, "TEXT", ColumnDef.PRIMARY_KEY) {
        @Override
        @NonNull
        public UUIDJ8 get(@NonNull UserDb model) {
            return model.localId;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return UuidStaticTypeAdapter.serialize(model.localId);
        }

        @NonNull
        @Override
        public UUIDJ8 getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return UuidStaticTypeAdapter.deserialize(cursor.getString(columnIndex));
        }

    };

    /**
     * Nullable, indexed INTEGER. getFromCursor checks isNull before getLong so that a stored NULL
     * comes back as null rather than as a number.
     */
    @NonNull
    public final ColumnDef<UserDb, Long> profileId  = new ColumnDef<UserDb, Long>(this, "profileId", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
        @Nullable
        @Override
        public Long get(@NonNull UserDb model) {
            return model.profileId;
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull UserDb model) {
            return model.profileId;
        }

        @Nullable
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }

    };

    /**
     * Registered with the primitive boolean.class and without NULLABLE, which matches the NOT NULL
     * constraint in the DDL. It is read as getLong != 0, so any nonzero value means true: a stored
     * 1 gives true and 0 gives false.
     */
    @NonNull
    public final ColumnDef<UserDb, Boolean> isMe  = new ColumnDef<UserDb, Boolean>(this, "isMe", boolean.class, "BOOLEAN", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Boolean get(@NonNull UserDb model) {
            return model.isMe;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull UserDb model) {
            return model.isMe;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex) != 0;
        }

    };

    /**
     * Three-state Boolean: NULL reads as null, 0 as false and any other integer as true. Writes
     * store 1 or 0, or leave the value NULL.
     */
    @NonNull
    public final ColumnDef<UserDb, Boolean> isActive  = new ColumnDef<UserDb, Boolean>(this, "isActive", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Boolean get(@NonNull UserDb model) {
            return model.isActive;
        }

        @Nullable
        @Override
        public Boolean getSerialized(@NonNull UserDb model) {
            return model.isActive;
        }

        @Nullable
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
        }

    };

    /**
     * Same three-state rule as isActive: NULL, 0 or nonzero map to null, false or true.
     */
    @NonNull
    public final ColumnDef<UserDb, Boolean> isAdmin  = new ColumnDef<UserDb, Boolean>(this, "isAdmin", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Boolean get(@NonNull UserDb model) {
            return model.isAdmin;
        }

        @Nullable
        @Override
        public Boolean getSerialized(@NonNull UserDb model) {
            return model.isAdmin;
        }

        @Nullable
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
        }

    };

    /**
     * Plain nullable TEXT column that stores the model string unchanged. visibleName, city,
     * country, company, phone and mention follow the same pattern.
     */
    @NonNull
    public final ColumnDef<UserDb, String> surname  = new ColumnDef<UserDb, String>(this, "surname", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull UserDb model) {
            return model.surname;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return model.surname;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

    };

    @NonNull
    public final ColumnDef<UserDb, String> visibleName  = new ColumnDef<UserDb, String>(this, "visibleName", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull UserDb model) {
            return model.visibleName;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return model.visibleName;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

    };

    /**
     * Indexed nullable INTEGER, like profileId. Its index is one of the three listed in
     * getCreateIndexStatements.
     */
    @NonNull
    public final ColumnDef<UserDb, Long> userId  = new ColumnDef<UserDb, Long>(this, "userId", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
        @Nullable
        @Override
        public Long get(@NonNull UserDb model) {
            return model.userId;
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull UserDb model) {
            return model.userId;
        }

        @Nullable
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }

    };

    /**
     * Assigned in the constructor rather than inline, because its nested ImageDb_Schema has to be
     * built from the constructor's alias path.
     */
    @NonNull
    public final AssociationDef<UserDb, ImageDb, ImageDb_Schema> avatar;

    /**
     * The model holds a Gender, but the column stores TEXT. getSerialized returns the String from
     * GenderTypeAdapter, and reading passes the stored string back through the same adapter.
     */
    @NonNull
    public final ColumnDef<UserDb, Gender> gender  = new ColumnDef<UserDb, Gender>(this, "gender", Gender.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Gender get(@NonNull UserDb model) {
            return model.gender;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return GenderTypeAdapter.serialize(model.gender);
        }

        @Nullable
        @Override
        public Gender getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : GenderTypeAdapter.deserialize(cursor.getString(columnIndex));
        }

    };

    @NonNull
    public final ColumnDef<UserDb, String> city  = new ColumnDef<UserDb, String>(this, "city", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull UserDb model) {
            return model.city;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return model.city;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

    };

    @NonNull
    public final ColumnDef<UserDb, String> country  = new ColumnDef<UserDb, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull UserDb model) {
            return model.country;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return model.country;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

    };

    @NonNull
    public final ColumnDef<UserDb, String> company  = new ColumnDef<UserDb, String>(this, "company", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull UserDb model) {
            return model.company;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return model.company;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

    };

    @NonNull
    public final ColumnDef<UserDb, String> phone  = new ColumnDef<UserDb, String>(this, "phone", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull UserDb model) {
            return model.phone;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return model.phone;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

    };

    @NonNull
    public final ColumnDef<UserDb, String> mention  = new ColumnDef<UserDb, String>(this, "mention", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull UserDb model) {
            return model.mention;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return model.mention;
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

    };

    /**
     * Stored as TEXT through NotificationMuteTypeAdapter in both directions, the same way gender
     * is.
     */
    @NonNull
    public final ColumnDef<UserDb, NotificationMute> mute  = new ColumnDef<UserDb, NotificationMute>(this, "mute", NotificationMute.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public NotificationMute get(@NonNull UserDb model) {
            return model.mute;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return NotificationMuteTypeAdapter.serialize(model.mute);
        }

        @Nullable
        @Override
        public NotificationMute getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : NotificationMuteTypeAdapter.deserialize(cursor.getString(columnIndex));
        }

    };

    /**
     * INTEGER column: getSerialized hands back the adapter's Long, and getFromCursor reads
     * getLong. The declared SQL type, the bind call and the cursor getter have to change together.
     */
    @NonNull
    public final ColumnDef<UserDb, LocalDateTime> mutedTill  = new ColumnDef<UserDb, LocalDateTime>(this, "mutedTill", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public LocalDateTime get(@NonNull UserDb model) {
            return model.mutedTill;
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull UserDb model) {
            return DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill);
        }

        @Nullable
        @Override
        public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnIndex));
        }

    };

    /**
     * Stored as TEXT: serializeLocalDateLong yields a String here and the read side uses
     * getString. If the declared type or either conversion changes, the other two must change with
     * it.
     */
    @NonNull
    public final ColumnDef<UserDb, LocalDate> birthday  = new ColumnDef<UserDb, LocalDate>(this, "birthday", LocalDate.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public LocalDate get(@NonNull UserDb model) {
            return model.birthday;
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull UserDb model) {
            return DateTypeAdapters.serializeLocalDateLong(model.birthday);
        }

        @Nullable
        @Override
        public LocalDate getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : DateTypeAdapters.deserializeLocalDateLong(cursor.getString(columnIndex));
        }

    };

    /**
     * Holds 29 qualified names, built once per instance. newModelFromCursor reads values by their
     * positions in this array.
     */
    private final String[] defaultResultColumns;

    /**
     * Builds a fresh alias path rooted at UserDb, so both this schema and the joined image schema
     * get aliases.
     */
    public UserDb_Schema() {
        this(new Aliases().createPath("UserDb"));
    }

    /**
     * A null path leaves both this schema and the nested ImageDb_Schema without an alias.
     */
    public UserDb_Schema(@Nullable Aliases.ColumnPath path) {
        alias = (path != null) ? path.getAlias() : null;
        // The nested ImageDb_Schema gets a child path under "avatar", which gives the joined table
        // an alias distinct from the user table's. The foreign key itself is a nullable TEXT
        // column.
        avatar = new AssociationDef<UserDb, ImageDb, ImageDb_Schema>(this, "avatar", ImageDb.class, "TEXT", ColumnDef.NULLABLE, new ImageDb_Schema((path != null) ? path.add("avatar", "ImageDb") : null)) {
            @Nullable
            @Override
            public ImageDb get(@NonNull UserDb model) {
                return model.avatar;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserDb model) {
                // Writes only the image's localId into the user row; the ImageDb row has to be
                // stored separately for the REFERENCES link to point at something.
                return model.avatar != null ? UuidStaticTypeAdapter.serialize(model.avatar.localId) : null;
            }

            // startIndex is the position of the avatar key column, and the image's own columns
            // begin one position after it. A NULL image key means the LEFT OUTER JOIN found no
            // image, so the result is null instead of an empty ImageDb.
            @Nullable
            @Override
            public ImageDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
                // the joined image's primary key is the last of its 11 columns
                return cursor.isNull(startIndex + 11) ? null : ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 1);
            }

        };
        // Order: the seven scalar user columns, the avatar key, the 11 image columns ending with
        // the image localId, then gender through birthday, with the user localId last. For
        // example, gender lands at index 19 because 8 + 11 = 19.
        this.defaultResultColumns = new String[]{
            profileId.getQualifiedName(),
            isMe.getQualifiedName(),
            isActive.getQualifiedName(),
            isAdmin.getQualifiedName(),
            surname.getQualifiedName(),
            visibleName.getQualifiedName(),
            userId.getQualifiedName(),
            avatar.getQualifiedName(),
                avatar.associationSchema.id.getQualifiedName(),
                avatar.associationSchema.name.getQualifiedName(),
                avatar.associationSchema.type.getQualifiedName(),
                avatar.associationSchema.width.getQualifiedName(),
                avatar.associationSchema.height.getQualifiedName(),
                avatar.associationSchema.baseColor.getQualifiedName(),
                avatar.associationSchema.localPath.getQualifiedName(),
                avatar.associationSchema.gifUrl.getQualifiedName(),
                avatar.associationSchema.gifSize.getQualifiedName(),
                avatar.associationSchema.hash.getQualifiedName(),
                avatar.associationSchema.localId.getQualifiedName(),
            gender.getQualifiedName(),
            city.getQualifiedName(),
            country.getQualifiedName(),
            company.getQualifiedName(),
            phone.getQualifiedName(),
            mention.getQualifiedName(),
            mute.getQualifiedName(),
            mutedTill.getQualifiedName(),
            birthday.getQualifiedName(),
            localId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public ColumnDef<UserDb, UUIDJ8> getPrimaryKey() {
        return localId;
    }

    /**
     * Lists the same order as the INSERT column list and the convertToArgs slots, but without the
     * joined image columns. Arrays.asList builds a new fixed-size list on each call.
     */
    @NonNull
    @Override
    public List<ColumnDef<UserDb, ?>> getColumns() {
        return Arrays.asList(
                profileId,
                isMe,
                isActive,
                isAdmin,
                surname,
                visibleName,
                userId,
                avatar,
                gender,
                city,
                country,
                company,
                phone,
                mention,
                mute,
                mutedTill,
                birthday,
                localId
            );
    }

    /**
     * Returns the instance's own array rather than a copy, so callers must not modify it.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column order matches getColumns. Apart from the primary key, isMe is the only NOT NULL
        // column, and avatar references ImageDb's localId.
        return "CREATE TABLE `UserDb` (`profileId` INTEGER , `isMe` BOOLEAN NOT NULL, `isActive` BOOLEAN , `isAdmin` BOOLEAN , `surname` TEXT , `visibleName` TEXT , `userId` INTEGER , `avatar` TEXT REFERENCES `ImageDb`(`localId`), `gender` TEXT , `city` TEXT , `country` TEXT , `company` TEXT , `phone` TEXT , `mention` TEXT , `mute` TEXT , `mutedTill` INTEGER , `birthday` TEXT , `localId` TEXT PRIMARY KEY)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The three indexes correspond to the INDEXED flags on profileId, isMe and userId; a
        // change to a flag needs a matching change here.
        return Arrays.asList(
            "CREATE INDEX `index_profileId_on_UserDb` ON `UserDb` (`profileId`)",
            "CREATE INDEX `index_isMe_on_UserDb` ON `UserDb` (`isMe`)",
            "CREATE INDEX `index_userId_on_UserDb` ON `UserDb` (`userId`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the statement from failing when the table is missing.
        return "DROP TABLE IF EXISTS `UserDb`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Maps the conflict constant to SQLite's INSERT OR clause. For example, REPLACE gives
        // "INSERT OR REPLACE INTO `UserDb` (...)" and NONE gives a plain INSERT. Any other int
        // throws IllegalArgumentException before any SQL is built.
        switch (onConflict) {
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Has 18 placeholders, one per column in getColumns order. They are filled at positions 1
        // to 18 by bindArgs, or from the 18 array slots of convertToArgs.
        s.append(" INTO `UserDb` (`profileId`,`isMe`,`isActive`,`isAdmin`,`surname`,`visibleName`,`userId`,`avatar`,`gender`,`city`,`country`,`company`,`phone`,`mention`,`mute`,`mutedTill`,`birthday`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return s.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull UserDb model, boolean withoutAutoId) {
        // Slot n holds the value for placeholder n + 1. Slots for null fields are never assigned,
        // so they keep Java's default null and bind as SQL NULL.
        final Object[] args = new Object[18];
        if (model.profileId != null) {
            args[0] = model.profileId;
        }
        // isMe is a primitive and always has a value, stored as the int 1 or 0.
        args[1] = model.isMe ? 1 : 0;
        if (model.isActive != null) {
            // Booleans go in as the ints 1 or 0, which getFromCursor turns back using != 0.
            args[2] = model.isActive ? 1 : 0;
        }
        if (model.isAdmin != null) {
            args[3] = model.isAdmin ? 1 : 0;
        }
        if (model.surname != null) {
            args[4] = model.surname;
        }
        if (model.visibleName != null) {
            args[5] = model.visibleName;
        }
        if (model.userId != null) {
            args[6] = model.userId;
        }
        if (model.avatar != null) {
            // Only the image's key is stored; the ImageDb object itself is not converted here.
            args[7] = UuidStaticTypeAdapter.serialize(model.avatar.localId);
        }
        if (model.gender != null) {
            args[8] = GenderTypeAdapter.serialize(model.gender);
        }
        if (model.city != null) {
            args[9] = model.city;
        }
        if (model.country != null) {
            args[10] = model.country;
        }
        if (model.company != null) {
            args[11] = model.company;
        }
        if (model.phone != null) {
            args[12] = model.phone;
        }
        if (model.mention != null) {
            args[13] = model.mention;
        }
        if (model.mute != null) {
            args[14] = NotificationMuteTypeAdapter.serialize(model.mute);
        }
        if (model.mutedTill != null) {
            // Stores the Long produced by the adapter, which matches the INTEGER column.
            args[15] = DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill);
        }
        if (model.birthday != null) {
            args[16] = DateTypeAdapters.serializeLocalDateLong(model.birthday);
        }
        // The primary key is the only field whose null causes a throw. The check comes before
        // serialization so that the failure names the field.
        if (model.localId == null) {
            throw new IllegalArgumentException("UserDb.localId must not be null, or use @Nullable to declare it as NULL");
        }
        args[17] = UuidStaticTypeAdapter.serialize(model.localId);
        return args;
    }

    /**
     * Binds the same values as convertToArgs directly to the statement, using 1-based positions.
     * Every position is set on each call, nulls included through bindNull.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull UserDb model, boolean withoutAutoId) {
        if (model.profileId != null) {
            stmt.bindLong(1, model.profileId);
        }
        else {
            stmt.bindNull(1);
        }
        // Bound unconditionally as 1L or 0L, because isMe is a primitive and its column is NOT
        // NULL.
        stmt.bindLong(2, model.isMe ? 1L : 0L);
        if (model.isActive != null) {
            stmt.bindLong(3, model.isActive ? 1L : 0L);
        }
        else {
            stmt.bindNull(3);
        }
        if (model.isAdmin != null) {
            stmt.bindLong(4, model.isAdmin ? 1L : 0L);
        }
        else {
            stmt.bindNull(4);
        }
        if (model.surname != null) {
            stmt.bindString(5, model.surname);
        }
        else {
            stmt.bindNull(5);
        }
        if (model.visibleName != null) {
            stmt.bindString(6, model.visibleName);
        }
        else {
            stmt.bindNull(6);
        }
        if (model.userId != null) {
            stmt.bindLong(7, model.userId);
        }
        else {
            stmt.bindNull(7);
        }
        if (model.avatar != null) {
            // Binds just the avatar's key, serialized the same way as the ImageDb primary key.
            stmt.bindString(8, UuidStaticTypeAdapter.serialize(model.avatar.localId));
        }
        else {
            stmt.bindNull(8);
        }
        if (model.gender != null) {
            stmt.bindString(9, GenderTypeAdapter.serialize(model.gender));
        }
        else {
            stmt.bindNull(9);
        }
        if (model.city != null) {
            stmt.bindString(10, model.city);
        }
        else {
            stmt.bindNull(10);
        }
        if (model.country != null) {
            stmt.bindString(11, model.country);
        }
        else {
            stmt.bindNull(11);
        }
        if (model.company != null) {
            stmt.bindString(12, model.company);
        }
        else {
            stmt.bindNull(12);
        }
        if (model.phone != null) {
            stmt.bindString(13, model.phone);
        }
        else {
            stmt.bindNull(13);
        }
        if (model.mention != null) {
            stmt.bindString(14, model.mention);
        }
        else {
            stmt.bindNull(14);
        }
        if (model.mute != null) {
            stmt.bindString(15, NotificationMuteTypeAdapter.serialize(model.mute));
        }
        else {
            stmt.bindNull(15);
        }
        if (model.mutedTill != null) {
            // Uses bindLong because the mutedTill adapter yields a Long, whereas birthday below is
            // bound as a String.
            stmt.bindLong(16, DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill));
        }
        else {
            stmt.bindNull(16);
        }
        if (model.birthday != null) {
            stmt.bindString(17, DateTypeAdapters.serializeLocalDateLong(model.birthday));
        }
        else {
            stmt.bindNull(17);
        }
        // Position 18 takes the serialized primary key, the last column in the INSERT list.
        stmt.bindString(18, UuidStaticTypeAdapter.serialize(model.localId));
    }

    /**
     * offset is where the user columns begin in the row. Each value is read at a fixed distance
     * from it, following the layout of defaultResultColumns.
     */
    @Override
    @NonNull
    public UserDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The arguments follow the UserDb constructor's parameter order, not the column order.
        // localId comes first, read from offset + 28. birthday is the tenth argument, read from
        // offset + 27. The avatar is null when the image key at offset + 18 is NULL; otherwise it
        // is built from columns starting at offset + 8.
        final UserDb model = new UserDb(
            UuidStaticTypeAdapter.deserialize(cursor.getString(offset + 28)),
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getLong(offset + 1) != 0,
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) != 0,
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) != 0,
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6),
            cursor.isNull(offset + 7 + 11) ? null : ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 7 + 1),
            cursor.isNull(offset + 27) ? null : DateTypeAdapters.deserializeLocalDateLong(cursor.getString(offset + 27)),
            cursor.isNull(offset + 19) ? null : GenderTypeAdapter.deserialize(cursor.getString(offset + 19)),
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20),
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21),
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22),
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23),
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24),
            cursor.isNull(offset + 25) ? null : NotificationMuteTypeAdapter.deserialize(cursor.getString(offset + 25)),
            cursor.isNull(offset + 26) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(offset + 26))
        );
        return model;
    }

    /**
     * The schema built here is passed to Schemas.register when the class loads and kept in
     * INSTANCE. The avatar reader uses ImageDb_Schema.INSTANCE in the same way.
     */
    public static final UserDb_Schema INSTANCE = Schemas.register(new UserDb_Schema());
}
