/*
 * Describes the `ChatInvitationItemDb` table to the Orma library: its three columns, the SQL that
 * creates, indexes, drops and inserts into it, and how a joined result row becomes a model.
 * `index` is an autoincrement primary key, `chatId` is indexed, and `profile` stores the `id` of a
 * `ProfileDb` row. Reads use a FROM clause that left-joins ProfileDb, its avatar ImageDb, its
 * RoomDb and that room's ImageDb, and select the columns in `$defaultResultColumns`.
 * `newModelFromCursor` reads by fixed offsets into that column list, so the list, the joins and
 * the offsets must change together. `ChatInvitationItemDb_Relation` builds its WHERE and ORDER BY
 * clauses from the column definitions held here.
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

import java.util.Arrays;
import java.util.List;

/**
 * The schema class of {@link ChatInvitationItemDb}.
 */
public class ChatInvitationItemDb_Schema implements Schema<ChatInvitationItemDb> {

    /**
     * A singleton instance of {@link ChatInvitationItemDb_Schema}.
     */
    public static final ChatInvitationItemDb_Schema INSTANCE = Schemas.register(new ChatInvitationItemDb_Schema());

    /**
     * Table alias for this schema, or null when it was built without an alias path; the escaped
     * form is used in the FROM clause and, presumably, in qualified column names.
     */
    @Nullable
    private final String $alias;

    /**
     * The definition object of `ChatInvitationItemDb`.`index`.
     */
    public final ColumnDef<ChatInvitationItemDb, Long> index;
    /**
     * The definition object of `ChatInvitationItemDb`.`chatId`.
     */
    public final ColumnDef<ChatInvitationItemDb, Long> chatId;
    /**
     * The association definition object of `ChatInvitationItemDb`.`profile`.
     */
    public final AssociationDef<ChatInvitationItemDb, ProfileDb, ProfileDb_Schema> profile;

    /**
     * Column list for SELECT, in the exact order `newModelFromCursor` expects, so reading a row
     * depends on this array's order and length.
     */
    private final String[] $defaultResultColumns;

    /**
     * Create a schema with the default table alias.
     */
    public ChatInvitationItemDb_Schema() {
        // The root alias path names this table, and nested schemas extend it so that each joined
        // table, including ImageDb which is joined twice, gets its own alias.
        this(new Aliases().createPath("ChatInvitationItemDb"));
    }

    /**
     * Building a schema also builds the full nested ProfileDb schema tree, so one instance carries
     * every alias used by the join.
     */
    public ChatInvitationItemDb_Schema(@Nullable Aliases.ColumnPath $current) {
        // A null path gives a null alias here and a null path to the nested ProfileDb schema as
        // well.
        $alias = $current != null ? $current.getAlias() : null;

        // Declared with the primitive `long` type and marked as an auto value, which is why the
        // INSERT can omit it and let SQLite assign it.
        this.index = new ColumnDef<ChatInvitationItemDb, Long>(this, "index", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ChatInvitationItemDb m) {
                return m.index;
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull ChatInvitationItemDb m) {
                return m.index;
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {return cursor.getLong(columnIndex);}

        };
        // The INDEXED flag matches the separate CREATE INDEX statement returned by
        // `getCreateIndexStatements`.
        this.chatId = new ColumnDef<ChatInvitationItemDb, Long>(this, "chatId", Long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ChatInvitationItemDb m) {
                return m.chatId;
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull ChatInvitationItemDb m) {
                return m.chatId;
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {return cursor.getLong(columnIndex);}

        };

        // Association to ProfileDb stored as an INTEGER column; the nested schema is given the
        // path "profile" so its alias differs from this table's.
        this.profile = new AssociationDef<ChatInvitationItemDb, ProfileDb, ProfileDb_Schema>
            (this, "profile", ProfileDb.class, "INTEGER", 0,
new ProfileDb_Schema($current != null ? $current.add("profile", "ProfileDb") : null)) 
{

            @NonNull
            @Override
            public ProfileDb get(@NonNull ChatInvitationItemDb m) {
                return m.profile;
            }

            // The stored value is the profile's `id`, matching both `REFERENCES ProfileDb(id)` in
            // the CREATE statement and the join condition in the FROM clause.
            @NonNull
            @Override
            public Long getSerialized(@NonNull ChatInvitationItemDb m) {
                return m.profile.id;
            }
            @NonNull
            @Override
            public ProfileDb getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull android.database.Cursor cursor, int columnIndex) {
// `columnIndex` points at the `profile` key column itself; the joined ProfileDb columns begin one
// position later, so the nested read starts at `columnIndex + 1`.
return ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
}
        };

// 70 entries: `chatId` at 0, the `profile` key at 1, the joined ProfileDb, ImageDb and RoomDb
// columns at 2 through 68, and `index` at 69.
$defaultResultColumns = new String[] { 	
chatId.getQualifiedName(),
profile.getQualifiedName(),
profile.associationSchema.circleId.getQualifiedName(),
profile.associationSchema.userId.getQualifiedName(),
profile.associationSchema.avatarImage.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
profile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
profile.associationSchema.visibleName.getQualifiedName(),
profile.associationSchema.isActive.getQualifiedName(),
profile.associationSchema.role.getQualifiedName(),
profile.associationSchema.roleShowInChat.getQualifiedName(),
profile.associationSchema.hash.getQualifiedName(),
profile.associationSchema.phone.getQualifiedName(),
profile.associationSchema.isGlobalProfile.getQualifiedName(),
profile.associationSchema.isAdmin.getQualifiedName(),
profile.associationSchema.outcast.getQualifiedName(),
profile.associationSchema.createdAt.getQualifiedName(),
profile.associationSchema.description.getQualifiedName(),
profile.associationSchema.globalProfileId.getQualifiedName(),
profile.associationSchema.birthday.getQualifiedName(),
profile.associationSchema.gender.getQualifiedName(),
profile.associationSchema.city.getQualifiedName(),
profile.associationSchema.country.getQualifiedName(),
profile.associationSchema.circle.getQualifiedName(),
profile.associationSchema.circle.associationSchema.id.getQualifiedName(),
profile.associationSchema.circle.associationSchema.name.getQualifiedName(),
profile.associationSchema.circle.associationSchema.lon.getQualifiedName(),
profile.associationSchema.circle.associationSchema.lat.getQualifiedName(),
profile.associationSchema.circle.associationSchema.address.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
profile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
profile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
profile.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
profile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
profile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
profile.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
profile.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
profile.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
profile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
profile.associationSchema.circle.associationSchema.hash.getQualifiedName(),
profile.associationSchema.circle.associationSchema.localId.getQualifiedName(),
profile.associationSchema.mention.getQualifiedName(),
profile.associationSchema.mute.getQualifiedName(),
profile.associationSchema.mutedTill.getQualifiedName(),
profile.associationSchema.dialogPrivacy.getQualifiedName(),
profile.associationSchema.modifiedAt.getQualifiedName(),
profile.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
profile.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
profile.associationSchema.fullEntity.getQualifiedName(),
profile.associationSchema.id.getQualifiedName(),
index.getQualifiedName(),
          						};
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public Class<ChatInvitationItemDb> getModelClass() {
        return ChatInvitationItemDb.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String getTableName() {
        return "ChatInvitationItemDb";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ChatInvitationItemDb`";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, e.g. an alias a becomes `a`, so it can be used directly in
        // SQL.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
// The chain goes ChatInvitationItemDb to ProfileDb on `profile` = id, then to the avatar ImageDb
// and to RoomDb on their `localId`, then to the room's ImageDb. LEFT OUTER joins keep the
// invitation row even when a joined row is absent.
return "`ChatInvitationItemDb` AS " + getEscapedTableAlias() +
" LEFT OUTER JOIN `ProfileDb` AS " + profile.associationSchema.getEscapedTableAlias() + " ON " + profile.getQualifiedName() + " = " + profile.associationSchema.id.getQualifiedName() +
" LEFT OUTER JOIN `ImageDb` AS " + profile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias() + " ON " + profile.associationSchema.avatarImage.getQualifiedName() + " = " + profile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName() +
" LEFT OUTER JOIN `RoomDb` AS " + profile.associationSchema.circle.associationSchema.getEscapedTableAlias() + " ON " + profile.associationSchema.circle.getQualifiedName() + " = " + profile.associationSchema.circle.associationSchema.localId.getQualifiedName() +
" LEFT OUTER JOIN `ImageDb` AS " + profile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias() + " ON " + profile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + profile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
;
}

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ColumnDef<ChatInvitationItemDb, Long> getPrimaryKey() {
        // `index` is the key that `reload` and the UPDATE branch of `upsertWithoutTransaction`
        // match on.
        return index;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public List<ColumnDef<ChatInvitationItemDb, ?>> getColumns() {
        // Same order as the INSERT column list: `chatId`, `profile`, `index`.
        return Arrays.asList((ColumnDef<ChatInvitationItemDb, ?>)chatId, (ColumnDef<ChatInvitationItemDb, ?>)profile, (ColumnDef<ChatInvitationItemDb, ?>)index);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both `chatId` and `profile` are NOT NULL, which `convertToArgs` enforces before binding.
        return "CREATE TABLE `ChatInvitationItemDb` (`chatId` INTEGER NOT NULL, `profile` INTEGER NOT NULL REFERENCES `ProfileDb`(`id`), `index` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index_chatId_on_ChatInvitationItemDb` ON `ChatInvitationItemDb` (`chatId`)");
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ChatInvitationItemDb`";
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutRowId) {
        // Example: NONE with `withoutRowId` true gives "INSERT INTO `ChatInvitationItemDb`
        // (`chatId`,`profile`) VALUES (?,?)"; REPLACE with false gives "INSERT OR REPLACE INTO ...
        // (`chatId`,`profile`,`index`) VALUES (?,?,?)".
        StringBuilder s = new StringBuilder();

        s.append("INSERT");

        // Each known conflict mode adds its SQLite "OR ..." clause; NONE adds nothing, and any
        // other value throws IllegalArgumentException before any SQL is returned.
        switch (onConflict) {
            case OnConflict.NONE:
                break; // omit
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

        // Leaving out `index` lets SQLite's AUTOINCREMENT pick the key; including it writes the
        // model's own `index` value.
        if (withoutRowId) {
            s.append(" INTO `ChatInvitationItemDb` (`chatId`,`profile`) VALUES (?,?)");
        } else {
s.append(" INTO `ChatInvitationItemDb` (`chatId`,`profile`,`index`) VALUES (?,?,?)");
        }

        return s.toString();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ChatInvitationItemDb model, boolean withoutRowId) {
// Array length follows the placeholder count of `getInsertStatement`: 2 without `index`, 3 with
// it.
Object[] args = new Object[withoutRowId ? 2 : 3];
// Null checks run in column order, so a model missing both values reports `chatId` first.
if (model.chatId == null) {
throw new IllegalArgumentException("ChatInvitationItemDb.chatId must not be null, or use @Nullable to declare it as NULL");
}
args[0] = model.chatId;
if (model.profile == null) {
throw new IllegalArgumentException("ChatInvitationItemDb.profile must not be null, or use @Nullable to declare it as NULL");
}
// Only the profile's `id` goes into the row; the profile's other fields are not written here.
args[1] = model.profile.id;
// Slot 2 is filled only when the statement has a third placeholder.
if (!withoutRowId) {
args[2] = model.index;
}
return args;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ChatInvitationItemDb model, boolean withoutRowId) {
// Statement parameters are 1-based, so positions 1, 2 and 3 match `chatId`, `profile` and `index`
// in the INSERT column list.
stmt.bindLong(1, model.chatId);
stmt.bindLong(2, model.profile.id);
if (!withoutRowId) {
stmt.bindLong(3, model.index);
}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public ChatInvitationItemDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        ChatInvitationItemDb model = new ChatInvitationItemDb();

        // Offset 0 is the first entry of `$defaultResultColumns`, `chatId`.
        model.chatId = cursor.getLong(offset + 0);

        // `offset + 1` is the `profile` key column; adding one more skips it so the ProfileDb
        // columns are read from `offset + 2`, the same rule as the association's `getFromCursor`.
        model.profile = ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1 + 1);

        // 69 is the position of `index`, the last of the 70 columns in `$defaultResultColumns`;
        // adding or removing any joined column shifts it.
        model.index = cursor.getLong(offset + 69);

return model;
    }
}
