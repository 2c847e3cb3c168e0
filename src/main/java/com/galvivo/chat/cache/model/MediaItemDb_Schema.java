/*
 * Describes the MediaItemDb table to Orma: its single id column, its name and optional alias, its
 * DDL, and how a model becomes INSERT arguments and is rebuilt from a cursor. One shared INSTANCE
 * is registered with Schemas when the class loads; the constructor that takes a column path
 * produces an aliased variant, and the alias is backquoted wherever it appears.
 * getInsertStatement, convertToArgs and bindArgs follow one rule: with withoutAutoId the id is
 * left out and the database assigns it, otherwise id is the single parameter at position 1.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MediaItemDb_Schema implements Schema<MediaItemDb> {
    /**
     * Shared unaliased schema, registered through Schemas.register and returned from that call.
     */
    public static final MediaItemDb_Schema INSTANCE = Schemas.register(new MediaItemDb_Schema());

    public final ColumnDef<MediaItemDb, Long> id;
    
    @Nullable
    private final String $alias;
    
    public MediaItemDb_Schema() {
        this(null);
    }

    public MediaItemDb_Schema(@Nullable Aliases.ColumnPath current) {
        // A null column path leaves the alias null, and each alias-dependent method then omits it.
        $alias = current != null ? current.getAlias() : null;
        
        // The flags mark id as primary key, database-assigned and nullable; get and getSerialized
        // both return the raw Long because no conversion is needed.
        id = new ColumnDef<MediaItemDb, Long>(this, "id", Long.class, "INTEGER", (ColumnDef.PRIMARY_KEY |ColumnDef.AUTO_VALUE |ColumnDef.NULLABLE)) {
            @Override
            @Nullable
            public Long get(@NonNull MediaItemDb model) {
                return model.id;
            }
            
            @Override
            @Nullable
            public Long getSerialized(@NonNull MediaItemDb model) {
                return model.id;
            }
            
            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // isNull is checked first so a NULL column becomes null rather than whatever
                // getLong returns for it.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        
        // Built after id is assigned, since it reads id's qualified name; the field is declared
        // further down but is still assigned only here.
        $defaultResultColumns = new String[] {
            id.getQualifiedName(),
        };
                
    }
    
    @Override
    @NonNull
    public Class<MediaItemDb> getModelClass() {
        return MediaItemDb.class;
    }
    
    @Override
    @NonNull
    public String getTableName() {
        return "MediaItemDb";
    }
    
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`MediaItemDb`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }
    
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias "m" this gives "`MediaItemDb` AS `m`"; without an alias it gives just the
        // escaped table name.
        return new StringBuilder()
            .append("`MediaItemDb`")
            .append($alias != null ? " AS `" + $alias + "`" : "")
            .toString();
    }
    
    @Override
    @NonNull
    public ColumnDef<MediaItemDb, Long> getPrimaryKey() {
        return id;
    }

    @Override
    @NonNull
    public List<ColumnDef<MediaItemDb, ?>> getColumns() {
        return Arrays.asList(
            id
        );
    }
    
    private final String[] $defaultResultColumns;
    
    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // INTEGER PRIMARY KEY makes id the SQLite rowid, so inserting NULL or omitting it gets a
        // new value assigned.
        return "CREATE TABLE `MediaItemDb` (`id` INTEGER PRIMARY KEY)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `MediaItemDb`";
    }
    
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        final StringBuilder s = new StringBuilder();

        s.append("INSERT");
        // Maps each OnConflict constant to its SQL clause; NONE adds nothing, and any other value
        // throws IllegalArgumentException.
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
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // With id omitted there is no column left to list, hence DEFAULT VALUES. For example,
        // REPLACE with withoutAutoId true gives "INSERT OR REPLACE INTO `MediaItemDb` DEFAULT
        // VALUES", and NONE with false gives "INSERT INTO `MediaItemDb` (`id`) VALUES (?)".
        if (withoutAutoId) {
            s.append(" INTO `MediaItemDb` DEFAULT VALUES");
        } else {
            s.append(" INTO `MediaItemDb` (`id`) VALUES (?)");
        }
        return s.toString();
    }
    
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull MediaItemDb model, boolean withoutAutoId) {
        // The array length matches the placeholder count of getInsertStatement: 0 with
        // withoutAutoId, otherwise 1, with that slot left null when the id is null.
        Object[] args = new Object[withoutAutoId ? 0 : 1];
        if (model.id != null && !withoutAutoId) {
            args[0] = model.id;
        }

        return args;
    }
    
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull MediaItemDb model, boolean withoutAutoId) {
        // Binds parameter 1 only when the statement has a placeholder, that is, when withoutAutoId
        // is false; a null id is bound as SQL NULL.
        if (model.id != null) {
            if (!withoutAutoId) { statement.bindLong(1, model.id); }
        } else if (!withoutAutoId) {
            statement.bindNull(1);
        }
    }
    
    @Override
    @NonNull
    public MediaItemDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        Long id;
        // offset locates this model's single column within a wider result row; offset + 0 is that
        // id column.
        id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        
        return new MediaItemDb(id);
    }
}
