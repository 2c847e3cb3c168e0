/*
 * Maps ImageDb objects to and from one SQLite table for the Orma library. It declares each column
 * with its SQL type and nullability, and supplies the table's create, index, drop and insert SQL.
 * Writes go through getInsertStatement, and then either convertToArgs or bindArgs fills the eleven
 * placeholders. Reads go through newModelFromCursor or each column's getFromCursor, with UUIDJ8
 * and ImageType values stored as TEXT through the two converter adapters. The column order id,
 * name, type, width, height, baseColor, localPath, gifUrl, gifSize, hash, localId recurs in the
 * result columns, column list, DDL, insert SQL, argument array, bind positions and cursor offsets,
 * so a column change must update all of them together.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.galvivo.chat.cache.converter.ImageTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.ImageType;

import java.util.Arrays;
import java.util.List;

public class ImageDb_Schema
        implements Schema<ImageDb> {
    /**
     * Shared unaliased schema, built with a null column path and passed to Schemas.register, whose
     * return value is what gets stored here.
     */
    @NonNull
    public static final ImageDb_Schema INSTANCE = Schemas.register(new ImageDb_Schema());

    /**
     * Qualified names of all eleven columns in table order, built once at the end of the
     * constructor; getDefaultResultColumns hands back this same array on every call.
     */
    @NonNull
    private final String[] defaultResultColumns;
    /**
     * Table alias taken from the column path, or null for the plain table; it drives
     * getTableAlias, getEscapedTableAlias and the FROM clause.
     */
    @Nullable
    private final String alias;
    /**
     * Primary key column, held as UUIDJ8 in the model and as TEXT in the table.
     */
    public final ColumnDef<ImageDb, UUIDJ8> localId;
    public final ColumnDef<ImageDb, Long> id;
    public final ColumnDef<ImageDb, String> name;
    public final ColumnDef<ImageDb, ImageType> type;
    public final ColumnDef<ImageDb, Integer> width;
    public final ColumnDef<ImageDb, Integer> height;
    public final ColumnDef<ImageDb, String> baseColor;
    public final ColumnDef<ImageDb, String> localPath;
    public final ColumnDef<ImageDb, String> gifUrl;
    public final ColumnDef<ImageDb, Long> gifSize;
    public final ColumnDef<ImageDb, String> hash;

    /**
     * Builds the unaliased form, the same as passing a null path to the other constructor.
     */
    public ImageDb_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * Every ColumnDef receives this instance, so an aliased schema yields columns whose qualified
     * names are built against that alias.
     */
    public ImageDb_Schema(@Nullable final Aliases.ColumnPath currentPath) {
        alias = currentPath == null ? null : currentPath.getAlias();
        // Each anonymous ColumnDef reads the model field with get, returns the value to store with
        // getSerialized, and rebuilds the field from a cursor cell with getFromCursor; for this
        // key both directions go through UuidStaticTypeAdapter.
        localId = new ColumnDef<ImageDb, UUIDJ8>(this, "localId", UUIDJ8.class, "TEXT", ColumnDef.PRIMARY_KEY) {
            @NonNull
            @Override
            public UUIDJ8 get(@NonNull final ImageDb model) {
                return model.localId;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull final ImageDb model) {
                return UuidStaticTypeAdapter.serialize(model.localId);
            }

            @NonNull
            @Override
            public UUIDJ8 getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return UuidStaticTypeAdapter.deserialize(cursor.getString(index));
            }
        };
        // Nullable columns check cursor.isNull before reading, so a stored NULL comes back as null
        // rather than as a primitive value.
        id = new ColumnDef<ImageDb, Long>(this, "id", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public Long get(@NonNull final ImageDb model) {
                return model.id;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ImageDb model) {
                return model.id;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
            }
        };
        // Indexed but not nullable, so it appears both among the NOT NULL columns and in the index
        // statements, and it is read without a null check.
        name = new ColumnDef<ImageDb, String>(this, "name", String.class, "TEXT", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public String get(@NonNull final ImageDb model) {
                return model.name;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull final ImageDb model) {
                return model.name;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.getString(index);
            }
        };
        // Stored as the TEXT that ImageTypeAdapter.serialize produces; a NULL cell skips the
        // adapter and yields null.
        type = new ColumnDef<ImageDb, ImageType>(this, "type", ImageType.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public ImageType get(@NonNull final ImageDb model) {
                return model.type;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ImageDb model) {
                return ImageTypeAdapter.serialize(model.type);
            }

            @Nullable
            @Override
            public ImageType getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : ImageTypeAdapter.deserialize(cursor.getString(index));
            }
        };
        // A flag value of 0 marks a column that is neither nullable nor indexed, which the create
        // statement writes as NOT NULL with no index; this getFromCursor reads with getInt and no
        // null check.
        width = new ColumnDef<ImageDb, Integer>(this, "width", Integer.class, "INTEGER", 0) {
            @NonNull
            @Override
            public Integer get(@NonNull final ImageDb model) {
                return model.width;
            }

            @NonNull
            @Override
            public Integer getSerialized(@NonNull final ImageDb model) {
                return model.width;
            }

            @NonNull
            @Override
            public Integer getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.getInt(index);
            }
        };
        height = new ColumnDef<ImageDb, Integer>(this, "height", Integer.class, "INTEGER", 0) {
            @NonNull
            @Override
            public Integer get(@NonNull final ImageDb model) {
                return model.height;
            }

            @NonNull
            @Override
            public Integer getSerialized(@NonNull final ImageDb model) {
                return model.height;
            }

            @NonNull
            @Override
            public Integer getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.getInt(index);
            }
        };
        baseColor = new ColumnDef<ImageDb, String>(this, "baseColor", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull final ImageDb model) {
                return model.baseColor;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull final ImageDb model) {
                return model.baseColor;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.getString(index);
            }
        };
        // The last four columns are nullable but not indexed, so none of them gets an index
        // statement.
        localPath = new ColumnDef<ImageDb, String>(this, "localPath", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull final ImageDb model) {
                return model.localPath;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ImageDb model) {
                return model.localPath;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        gifUrl = new ColumnDef<ImageDb, String>(this, "gifUrl", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull final ImageDb model) {
                return model.gifUrl;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ImageDb model) {
                return model.gifUrl;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        gifSize = new ColumnDef<ImageDb, Long>(this, "gifSize", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull final ImageDb model) {
                return model.gifSize;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ImageDb model) {
                return model.gifSize;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
            }
        };
        hash = new ColumnDef<ImageDb, String>(this, "hash", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull final ImageDb model) {
                return model.hash;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ImageDb model) {
                return model.hash;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Must run after every column field is assigned, because it reads each column's qualified
        // name.
        defaultResultColumns = new String[]{id.getQualifiedName(), name.getQualifiedName(), type.getQualifiedName(), width.getQualifiedName(), height.getQualifiedName(), baseColor.getQualifiedName(), localPath.getQualifiedName(), gifUrl.getQualifiedName(), gifSize.getQualifiedName(), hash.getQualifiedName(), localId.getQualifiedName()};
    }

    @NonNull
    @Override
    public Class<ImageDb> getModelClass() {
        return ImageDb.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ImageDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ImageDb`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks like the table name, so "m1" becomes "`m1`"; a null alias
        // stays null.
        if (alias == null) {
            return null;
        } else {
            return "`"+alias+"`";
        }
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias "m1" this gives "`ImageDb` AS `m1`"; with no alias it gives just "`ImageDb`".
        return getEscapedTableName() + (alias != null ? " AS " + getEscapedTableAlias() : "");
    }

    @NonNull
    @Override
    public ColumnDef<ImageDb, UUIDJ8> getPrimaryKey() {
        return localId;
    }

    @NonNull
    @Override
    public List<ColumnDef<ImageDb, ?>> getColumns() {
        // Builds a new list on each call, in the same order as defaultResultColumns and the create
        // statement, with localId last even though it is the primary key.
        return Arrays.asList(id, name, type, width, height, baseColor, localPath, gifUrl, gifSize, hash, localId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // NOT NULL appears exactly on name, width, height and baseColor, the columns built without
        // the NULLABLE flag; localId carries PRIMARY KEY.
        return "CREATE TABLE `ImageDb` (`id` INTEGER , `name` TEXT NOT NULL, `type` TEXT , `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `baseColor` TEXT NOT NULL, `localPath` TEXT , `gifUrl` TEXT , `gifSize` INTEGER , `hash` TEXT , `localId` TEXT PRIMARY KEY)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: id, name and type.
        return Arrays.asList("CREATE INDEX `index_id_on_ImageDb` ON `ImageDb` (`id`)", "CREATE INDEX `index_name_on_ImageDb` ON `ImageDb` (`name`)", "CREATE INDEX `index_type_on_ImageDb` ON `ImageDb` (`type`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the drop run even when the table was never created.
        return "DROP TABLE IF EXISTS `ImageDb`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 pick plain INSERT or one SQLite conflict clause; for example, 5 yields
        // "INSERT OR REPLACE INTO ...". Any other value throws IllegalArgumentException before any
        // SQL is returned.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                sb.append(" OR ROLLBACK");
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // The eleven placeholders follow the column order, so array index i in convertToArgs and
        // bind position i+1 in bindArgs fill the same column.
        sb.append(" INTO `ImageDb` (`id`,`name`,`type`,`width`,`height`,`baseColor`,`localPath`,`gifUrl`,`gifSize`,`hash`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull final OrmaConnection conn, @NonNull final ImageDb m, final boolean withoutAutoId) {
        // Slots start as null, so a nullable field that is null is simply left unset and binds as
        // SQL NULL.
        final Object[] args = new Object[11];
        if (m.id != null) {
            args[0] = m.id;
        }
        // Required fields are checked in column order, so a model with both name and width null
        // fails with the message about name; localId is checked last, after the earlier slots are
        // filled.
        if (m.name == null) {
            throw new IllegalArgumentException("ImageDb.name must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = m.name;
        if (m.type != null) {
            args[2] = ImageTypeAdapter.serialize(m.type);
        }
        if (m.width == null) {
            throw new IllegalArgumentException("ImageDb.width must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = m.width;
        if (m.height == null) {
            throw new IllegalArgumentException("ImageDb.height must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = m.height;
        if (m.baseColor == null) {
            throw new IllegalArgumentException("ImageDb.baseColor must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = m.baseColor;
        if (m.localPath != null) {
            args[6] = m.localPath;
        }
        if (m.gifUrl != null) {
            args[7] = m.gifUrl;
        }
        if (m.gifSize != null) {
            args[8] = m.gifSize;
        }
        if (m.hash != null) {
            args[9] = m.hash;
        }
        if (m.localId == null) {
            throw new IllegalArgumentException("ImageDb.localId must not be null, or use @Nullable to declare it as NULL");
        }
        // The key is serialized to its TEXT form, the same form getSerialized returns for the
        // localId column.
        args[10] = UuidStaticTypeAdapter.serialize(m.localId);
        return args;
    }

    @Override
    public void bindArgs(@NonNull final OrmaConnection conn, @NonNull final DatabaseStatement stmt, @NonNull final ImageDb m, final boolean withoutAutoId) {
        // Binds directly into a prepared statement with 1-based positions, so position 1 here
        // matches array index 0 in convertToArgs.
        if (m.id != null) {
            stmt.bindLong(1, m.id);
        } else {
            stmt.bindNull(1);
        }
        // No null checks are made here for name, width, height, baseColor or localId. Callers must
        // pass a model with those fields set, the same rule convertToArgs enforces with
        // exceptions.
        stmt.bindString(2, m.name);
        if (m.type != null) {
            stmt.bindString(3, ImageTypeAdapter.serialize(m.type));
        } else {
            stmt.bindNull(3);
        }
        // Integer fields are bound through bindLong, the statement's integer binding, after
        // converting each to a long value.
        stmt.bindLong(4, m.width.longValue());
        stmt.bindLong(5, m.height.longValue());
        stmt.bindString(6, m.baseColor);
        if (m.localPath != null) {
            stmt.bindString(7, m.localPath);
        } else {
            stmt.bindNull(7);
        }
        if (m.gifUrl != null) {
            stmt.bindString(8, m.gifUrl);
        } else {
            stmt.bindNull(8);
        }
        if (m.gifSize != null) {
            stmt.bindLong(9, m.gifSize);
        } else {
            stmt.bindNull(9);
        }
        if (m.hash != null) {
            stmt.bindString(10, m.hash);
        } else {
            stmt.bindNull(10);
        }
        // The key is bound last at position 11, matching its place as the final column in the
        // insert SQL.
        stmt.bindString(11, UuidStaticTypeAdapter.serialize(m.localId));
    }

    @NonNull
    @Override
    public ImageDb newModelFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int offset) {
        // Reads the eleven columns starting at offset, which is this table's first column in the
        // cursor, so with offset 3 localId is read from cursor index 13. The constructor takes
        // localId first although it is the last column. Nullable columns become null when their
        // cell is NULL, and the required columns are read directly.
        return new ImageDb(UuidStaticTypeAdapter.deserialize(cursor.getString(offset + 10)), cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : ImageTypeAdapter.deserialize(cursor.getString(offset + 2)), Integer.valueOf(cursor.getInt(offset + 3)), Integer.valueOf(cursor.getInt(offset + 4)), cursor.getString(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), cursor.isNull(offset + 8) ? null : Long.valueOf(cursor.getLong(offset + 8)), cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }
}
