/*
 * Describes the ContactDb table to the Orma library: how each ContactDb field maps to a SQLite
 * column, the DDL for the table and its indexes, the INSERT text and argument binding used to
 * write a row, and the cursor decoding used to read one back. Reads always join ImageDb for the
 * avatar, so a result row holds the contact's columns plus eleven image columns in one fixed
 * order. getDefaultResultColumns, newModelFromCursor and the avatar column's getFromCursor all
 * depend on that order. UUID values, both the primary key and the avatar reference, are stored as
 * TEXT through UuidStaticTypeAdapter.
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

/**
 * Each instance carries its own table alias, and the column definitions and the join clause
 * qualify names with it, so instances built from different paths produce different qualified
 * names.
 */
public class ContactDb_Schema implements Schema<ContactDb> {
    /**
     * Shared instance registered with Orma's Schemas registry when the class loads; it uses the
     * alias path built by the no-argument constructor.
     */
    public static final ContactDb_Schema INSTANCE = Schemas.register(new ContactDb_Schema());

    /**
     * Taken from the column path; null when the schema is built with a null path, and
     * getEscapedTableAlias then returns null too.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<ContactDb, UUIDJ8> localId;

    public final ColumnDef<ContactDb, Long> profileId;

    public final ColumnDef<ContactDb, String> visibleName;

    public final ColumnDef<ContactDb, Long> userId;

    /**
     * Stored as a TEXT column holding the image's localId and read back through a join;
     * associationSchema is a nested ImageDb_Schema whose alias is derived from this schema's path.
     */
    public final AssociationDef<ContactDb, ImageDb, ImageDb_Schema> avatar;

    public final ColumnDef<ContactDb, String> phone;

    public final ColumnDef<ContactDb, String> mention;

    /**
     * Built once in the constructor; positions 0 to 17 of this array are the cursor positions
     * newModelFromCursor reads, relative to its offset.
     */
    private final String[] $defaultResultColumns;

    public ContactDb_Schema() {
        // Starts a fresh alias path rooted at the ContactDb table name.
        this(new Aliases().createPath("ContactDb"));
    }

    public ContactDb_Schema(@Nullable Aliases.ColumnPath currentPath) {
        this.$alias = currentPath != null ? currentPath.getAlias() : null;
        // Each ColumnDef pairs a column name, Java type and SQL type with three accessors: get
        // returns the field, getSerialized returns the value as written to SQLite, and
        // getFromCursor decodes one cursor column. localId is the only column flagged PRIMARY_KEY
        // and the only one without NULLABLE.
        localId =
                new ColumnDef<ContactDb, UUIDJ8>(this, "localId", UUIDJ8.class, "TEXT",
                        ColumnDef.PRIMARY_KEY) {
                    @Override
                    public
                    @NonNull
                    UUIDJ8 get(@NonNull ContactDb m) {
                        return m.localId;
                    }


                    @Override
                    public @NonNull String getSerialized(@NonNull ContactDb m) {
                        return UuidStaticTypeAdapter.serialize(m.localId);
                    }


                    @Override
                    public @NonNull UUIDJ8 getFromCursor(@NonNull OrmaConnection conn,
                            @NonNull Cursor cursor,
                            int index) {
                        return UuidStaticTypeAdapter.deserialize(cursor.getString(index));
                    }

                };
        profileId =
                new ColumnDef<ContactDb, Long>(this, "profileId", Long.class, "INTEGER",
                        ColumnDef.NULLABLE | ColumnDef.INDEXED) {
                    @Override
                    public
                    @Nullable
                    Long get(@NonNull ContactDb m) {
                        return m.profileId;
                    }


                    @Override
                    public @Nullable Long getSerialized(@NonNull ContactDb m) {
                        return m.profileId;
                    }


                    @Override
                    public @Nullable Long getFromCursor(@NonNull OrmaConnection conn,
                            @NonNull Cursor cursor,
                            int index) {
                        // Cursor.getLong is not defined to return null for a NULL column, so NULL
                        // is tested first to keep the boxed Long null.
                        return cursor.isNull(index) ? null : cursor.getLong(index);
                    }

                };
        visibleName =
                new ColumnDef<ContactDb, String>(this, "visibleName", String.class, "TEXT",
                        ColumnDef.NULLABLE) {
                    @Override
                    public
                    @Nullable
                    String get(@NonNull ContactDb m) {
                        return m.visibleName;
                    }


                    @Override
                    public @Nullable String getSerialized(@NonNull ContactDb m) {
                        return m.visibleName;
                    }


                    @Override
                    public @Nullable String getFromCursor(@NonNull OrmaConnection conn,
                            @NonNull Cursor cursor,
                            int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                };
        userId =
                new ColumnDef<ContactDb, Long>(this, "userId", Long.class, "INTEGER",
                        ColumnDef.NULLABLE | ColumnDef.INDEXED) {
                    @Override
                    public
                    @Nullable
                    Long get(@NonNull ContactDb m) {
                        return m.userId;
                    }


                    @Override
                    public @Nullable Long getSerialized(@NonNull ContactDb m) {
                        return m.userId;
                    }


                    @Override
                    public @Nullable Long getFromCursor(@NonNull OrmaConnection conn,
                            @NonNull Cursor cursor,
                            int index) {
                        return cursor.isNull(index) ? null : cursor.getLong(index);
                    }

                };
        // The nested ImageDb_Schema gets a child path named avatar, which gives the joined ImageDb
        // table an alias apart from this table's; with a null path it gets null as well.
        avatar =
                new AssociationDef<ContactDb, ImageDb, ImageDb_Schema>(this, "avatar", ImageDb.class,
                        "TEXT",
                        ColumnDef.NULLABLE,
                        new ImageDb_Schema(currentPath != null ? currentPath.add("avatar", "ImageDb") : null)) {
                    @Override
                    public
                    @Nullable
                    ImageDb get(@NonNull ContactDb m) {
                        return m.avatar;
                    }


                    @Override
                    public @Nullable String getSerialized(@NonNull ContactDb m) {
                        // Written with the same adapter used for this table's own localId; a
                        // missing avatar writes NULL.
                        return m.avatar != null ? UuidStaticTypeAdapter.serialize(m.avatar.localId) : null;
                    }


                    // index is the avatar column itself and the image is decoded from index + 1
                    // onward; a NULL joined localId, which the LEFT OUTER JOIN leaves when no
                    // image row matches, yields a null avatar.
                    @Override
                    public @Nullable ImageDb getFromCursor(@NonNull OrmaConnection conn,
                            @NonNull Cursor cursor,
                            int index) {
                        // the joined ImageDb columns follow this one; the 11th is its localId
                        return cursor.isNull(index + 11)
                                ? null
                                : ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                    }

                };
        phone = new ColumnDef<ContactDb, String>(this, "phone", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            public
            @Nullable
            String get(@NonNull ContactDb m) {
                return m.phone;
            }


            @Override
            public @Nullable String getSerialized(@NonNull ContactDb m) {
                return m.phone;
            }


            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

        };
        mention = new ColumnDef<ContactDb, String>(this, "mention", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            public
            @Nullable
            String get(@NonNull ContactDb m) {
                return m.mention;
            }


            @Override
            public @Nullable String getSerialized(@NonNull ContactDb m) {
                return m.mention;
            }


            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

        };
        // Contact columns up to avatar, then the eleven ImageDb columns under the nested alias,
        // then phone, mention and localId. With offset 0: profileId 0, avatar 3, image columns 4
        // to 14 with the image localId at 14, phone 15, mention 16, localId 17. Changing this
        // order means changing every index in newModelFromCursor.
        $defaultResultColumns =
                new String[]{profileId.getQualifiedName(), visibleName.getQualifiedName(),
                        userId.getQualifiedName(),
                        avatar.getQualifiedName(), avatar.associationSchema.id.getQualifiedName(),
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
                        phone.getQualifiedName(), mention.getQualifiedName(),
                        localId.getQualifiedName()};
    }


    @Override
    public @NonNull Class<ContactDb> getModelClass() {
        return ContactDb.class;
    }


    @Override
    public @NonNull String getTableName() {
        return "ContactDb";
    }


    @Override
    public @NonNull String getEscapedTableName() {
        return "`ContactDb`";
    }


    @Override
    public @Nullable String getTableAlias() {
        return $alias;
    }


    @Override
    public @Nullable String getEscapedTableAlias() {
        return ($alias != null ? ("`" + $alias + "`") : null);
    }


    @Override
    public @NonNull String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps contacts with no avatar, or whose avatar matches no ImageDb row;
        // for those rows every ImageDb column is NULL, which is how a null avatar is detected when
        // reading.
        return "`ContactDb` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `ImageDb` AS " + avatar.associationSchema.getEscapedTableAlias()
                + " ON " + avatar.getQualifiedName() + " = " + avatar.associationSchema.localId.getQualifiedName();
    }


    @Override
    public @NonNull ColumnDef<ContactDb, UUIDJ8> getPrimaryKey() {
        return this.localId;
    }


    /**
     * Same order as the CREATE TABLE and INSERT column lists, with localId last; it lists only
     * this table's columns, not the joined ImageDb ones.
     */
    @Override
    public @NonNull List<ColumnDef<ContactDb, ?>> getColumns() {
        return Arrays
                .asList(this.profileId, this.visibleName, this.userId, this.avatar, this.phone,
                        this.mention,
                        this.localId);
    }


    @Override
    public @NonNull String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }


    @Override
    public @NonNull String getCreateTableStatement() {
        // The avatar column references ImageDb(localId), the same column the join matches on.
        return "CREATE TABLE `ContactDb` (`profileId` INTEGER "
                + ", `visibleName` TEXT "
                + ", `userId` INTEGER "
                + ", `avatar` TEXT REFERENCES `ImageDb`(`localId`)"
                + ", `phone` TEXT "
                + ", `mention` TEXT "
                + ", `localId` TEXT PRIMARY KEY"
                + ")";
    }


    @Override
    public @NonNull List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED.
        return Arrays
                .asList("CREATE INDEX `index_profileId_on_ContactDb` ON `ContactDb` (`profileId`)",
                        "CREATE INDEX `index_userId_on_ContactDb` ON `ContactDb` (`userId`)"
                );
    }


    @Override
    public @NonNull String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ContactDb`";
    }


    @Override
    public @NonNull String getInsertStatement(@OnConflict int onConflictAlgorithm,
            boolean withoutPrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps OnConflict codes to SQLite conflict clauses; for example, 5 gives "INSERT OR
        // REPLACE INTO `ContactDb` ...", and 0 leaves a plain INSERT.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            // Any code outside 0 to 5 fails here, before any SQL is returned.
            default:
                throw new IllegalArgumentException(
                        "Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Seven placeholders in this column order; bindArgs fills positions 1 to 7 and
        // convertToArgs indices 0 to 6.
        sb.append(" INTO `ContactDb` (`profileId`,`visibleName`,`userId`,`avatar`,`phone`,`mention`,`localId`) VALUES (?,?,?,?,?,?,?)");
        return sb.toString();
    }


    /**
     * Binds each field at the placeholder position getInsertStatement gives its column. Binding
     * NULL explicitly also replaces any value left at that position by an earlier bind on the same
     * statement.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
            @NonNull DatabaseStatement stmt,
            @NonNull ContactDb m,
            boolean withoutPrimaryKey) {
        if (m.profileId != null) {
            stmt.bindLong(1, m.profileId);
        } else {
            stmt.bindNull(1);
        }
        if (m.visibleName != null) {
            stmt.bindString(2, m.visibleName);
        } else {
            stmt.bindNull(2);
        }
        if (m.userId != null) {
            stmt.bindLong(3, m.userId);
        } else {
            stmt.bindNull(3);
        }
        // Only the image's localId is stored; the ImageDb row has to be written separately for the
        // join to find it.
        if (m.avatar != null) {
            stmt.bindString(4, UuidStaticTypeAdapter.serialize(m.avatar.localId));
        } else {
            stmt.bindNull(4);
        }
        if (m.phone != null) {
            stmt.bindString(5, m.phone);
        } else {
            stmt.bindNull(5);
        }
        if (m.mention != null) {
            stmt.bindString(6, m.mention);
        } else {
            stmt.bindNull(6);
        }
        stmt.bindString(7, UuidStaticTypeAdapter.serialize(m.localId));
    }


    /**
     * Same seven values as bindArgs, as a plain array whose index is the placeholder position
     * minus one; a null field leaves its slot null.
     */
    @Override
    public @NonNull Object[] convertToArgs(@NonNull OrmaConnection conn,
            @NonNull ContactDb m,
            boolean withoutPrimaryKey) {
        Object[] args = new Object[7];
        if (m.profileId != null) {
            args[0] = m.profileId;
        }
        if (m.visibleName != null) {
            args[1] = m.visibleName;
        }
        if (m.userId != null) {
            args[2] = m.userId;
        }
        if (m.avatar != null) {
            args[3] = UuidStaticTypeAdapter.serialize(m.avatar.localId);
        }
        if (m.phone != null) {
            args[4] = m.phone;
        }
        if (m.mention != null) {
            args[5] = m.mention;
        }
        // localId is the only field that rejects null, so a row is never built without a key here.
        if (m.localId != null) {
            args[6] = UuidStaticTypeAdapter.serialize(m.localId);
        } else {
            throw new IllegalArgumentException(
                    "ContactDb.localId must not be null, or use @Nullable to declare it as NULL");
        }
        return args;
    }


    /**
     * offset is where this model's first column sits in the cursor: 0 for a direct query, or
     * further along when the columns are part of a wider row, as this method does for ImageDb at
     * offset + 4. Every index below follows getDefaultResultColumns.
     */
    @Override
    public
    @NonNull
    ContactDb newModelFromCursor(@NonNull OrmaConnection conn,
            @NonNull Cursor cursor,
            int offset) {
        Long local_profileId;
        if (cursor.isNull(offset + 0)) {
            local_profileId = null;
        } else {
            local_profileId = cursor.getLong(offset + 0);
        }
        String local_visibleName;
        if (cursor.isNull(offset + 1)) {
            local_visibleName = null;
        } else {
            local_visibleName = cursor.getString(offset + 1);
        }
        Long local_userId;
        if (cursor.isNull(offset + 2)) {
            local_userId = null;
        } else {
            local_userId = cursor.getLong(offset + 2);
        }

        // the 11 joined ImageDb columns follow the avatar column; the last one is its localId
        ImageDb local_avatar;
        if (cursor.isNull(offset + 3 + 11)) {
            local_avatar = null;
        } else {
            // The image fields start one past the avatar column, at offset + 4; the avatar TEXT
            // value at offset + 3 is not read itself.
            local_avatar = ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 3 + 1);
        }
        String local_phone;
        // The jump from 3 to 15 skips positions 4 to 14, which belong to the joined image.
        if (cursor.isNull(offset + 15)) {
            local_phone = null;
        } else {
            local_phone = cursor.getString(offset + 15);
        }
        String local_mention;
        if (cursor.isNull(offset + 16)) {
            local_mention = null;
        } else {
            local_mention = cursor.getString(offset + 16);
        }
        // Read without a null check and passed first to the ContactDb constructor, whose argument
        // order differs from the column order.
        UUIDJ8 local_localId = UuidStaticTypeAdapter.deserialize(cursor.getString(offset + 17));
        ContactDb m =
                new ContactDb(local_localId, local_profileId, local_visibleName, local_userId,
                        local_avatar, local_phone, local_mention);
        return m;
    }

}
