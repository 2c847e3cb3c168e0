/*
 * Maps the ChatMemberDb model onto an SQLite table for the Orma ORM: three stored columns, DDL,
 * INSERT text, argument binding and reading rows back from a cursor. The table holds an
 * auto-incremented channelIndex key, an indexed channelId and a profile column that stores the id
 * of a ProfileDb row. Reads go through getSelectFromTableClause, which LEFT OUTER JOINs the
 * profile, its avatar image, its room (circle) and that room's image. Each column of those joins
 * is listed in defaultResultColumns. newModelFromCursor then reads the cursor by fixed positions
 * in that list, so the list order and the offsets must change together.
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

public class ChatMemberDb_Schema implements Schema<ChatMemberDb> {
    /**
     * Shared instance built by the no-argument constructor. Other schemas use their own INSTANCE
     * in the same way; newModelFromCursor does this with ProfileDb_Schema.INSTANCE.
     */
    public static final ChatMemberDb_Schema INSTANCE = Schemas.register(new ChatMemberDb_Schema());

    public final ColumnDef<ChatMemberDb, Long> channelId;

    /**
     * Stored as an INTEGER holding the profile's id. It is read back as a whole ProfileDb object
     * built from the joined ProfileDb columns.
     */
    public final AssociationDef<ChatMemberDb, ProfileDb, ProfileDb_Schema> profile;

    public final ColumnDef<ChatMemberDb, Long> channelIndex;

    /**
     * Fixed select list in the order newModelFromCursor reads it; see the constructor for the
     * index of each block.
     */
    private final String[] defaultResultColumns;

    /**
     * Stays null only when the schema is built with a null path; the no-argument constructor
     * always supplies one.
     */
    @Nullable
    private final String alias;

    public ChatMemberDb_Schema() {
        // Starts the alias path at the root table, so this schema and every nested schema get an
        // alias.
        this((Aliases.ColumnPath) new Aliases().createPath("ChatMemberDb"));
    }

    public ChatMemberDb_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
        // Primary key flagged AUTO_VALUE and AUTOINCREMENT, so inserts may omit it and let SQLite
        // assign it.
        this.channelIndex = new ColumnDef<ChatMemberDb, Long>(this, "channelIndex", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull ChatMemberDb model) {
                return model.channelIndex;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ChatMemberDb model) {
                return model.channelIndex;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        this.channelId = new ColumnDef<ChatMemberDb, Long>(this, "channelId", Long.TYPE, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull ChatMemberDb model) {
                return model.channelId;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ChatMemberDb model) {
                return model.channelId;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // The nested ProfileDb_Schema gets the path extended by "profile". Its alias, and those of
        // the image and room schemas below it, therefore differ from this table's alias, which
        // lets the two ImageDb joins coexist. A null path gives the nested schema a null path too.
        this.profile = new AssociationDef<ChatMemberDb, ProfileDb, ProfileDb_Schema>(this, "profile", ProfileDb.class, "INTEGER", 0, new ProfileDb_Schema(path != null ? path.add("profile", "ProfileDb") : null)) {
            @Override
            @NonNull
            public ProfileDb get(@NonNull ChatMemberDb model) {
                return model.profile;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ChatMemberDb model) {
                // The value written to the profile column is the associated profile's id, the
                // foreign key, not the object.
                return model.profile.id;
            }

            @Override
            @NonNull
            public ProfileDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Adds 1 to skip the foreign-key column itself, because the profile's own columns
                // begin right after it. With the profile column at index 1, reading starts at
                // index 2.
                return ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };
        // There are 70 entries in all. Index 0 is channelId and index 1 is the profile foreign
        // key. Indexes 2 to 68 hold the 67 columns of the joined profile, including its avatar
        // image, its circle and the circle's image. Index 69 is channelIndex. Adding or moving an
        // entry shifts every position that newModelFromCursor reads.
        this.defaultResultColumns = new String[]{
                channelId.getQualifiedName(),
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
                channelIndex.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<ChatMemberDb> getModelClass() {
        return ChatMemberDb.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ChatMemberDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ChatMemberDb`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Each join matches a reference column to the target's key: the profile to ProfileDb.id,
        // and the avatar, circle and circle image to localId. LEFT OUTER keeps member rows whose
        // referenced rows are missing. The joined tables are addressed through the nested schemas'
        // aliases.
        return "`ChatMemberDb` AS " + getEscapedTableAlias() +
                " LEFT OUTER JOIN `ProfileDb` AS " + profile.associationSchema.getEscapedTableAlias() + " ON " + profile.getQualifiedName() + " = " + profile.associationSchema.id.getQualifiedName() +
                " LEFT OUTER JOIN `ImageDb` AS " + profile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias() + " ON " + profile.associationSchema.avatarImage.getQualifiedName() + " = " + profile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName() +
                " LEFT OUTER JOIN `RoomDb` AS " + profile.associationSchema.circle.associationSchema.getEscapedTableAlias() + " ON " + profile.associationSchema.circle.getQualifiedName() + " = " + profile.associationSchema.circle.associationSchema.localId.getQualifiedName() +
                " LEFT OUTER JOIN `ImageDb` AS " + profile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias() + " ON " + profile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + profile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName();
    }

    @NonNull
    @Override
    public ColumnDef<ChatMemberDb, Long> getPrimaryKey() {
        return this.channelIndex;
    }

    @NonNull
    @Override
    public List<ColumnDef<ChatMemberDb, ?>> getColumns() {
        // Lists only the three columns this table stores, in table order. The joined columns
        // appear only in the default result columns.
        return Arrays.asList(this.channelId, this.profile, this.channelIndex);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // profile is NOT NULL and references ProfileDb(id), matching the null check in
        // convertToArgs.
        return "CREATE TABLE `ChatMemberDb` (`channelId` INTEGER NOT NULL, `profile` INTEGER NOT NULL REFERENCES `ProfileDb`(`id`), `channelIndex` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Index backing the INDEXED flag on channelId, used for lookups by channel.
        return Arrays.asList("CREATE INDEX `index_channelId_on_ChatMemberDb` ON `ChatMemberDb` (`channelId`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ChatMemberDb`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                // Any value outside the six OnConflict constants is rejected instead of producing
                // SQL.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving channelIndex out lets SQLite's AUTOINCREMENT pick the key. The column list must
        // match the argument order in convertToArgs and bindArgs.
        if (withoutPrimaryKey) {
            sb.append(" INTO `ChatMemberDb` (`channelId`,`profile`) VALUES (?,?)");
        } else {
            sb.append(" INTO `ChatMemberDb` (`channelId`,`profile`,`channelIndex`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ChatMemberDb model, boolean withoutPrimaryKey) {
        // Sized 2 or 3 to match the placeholders of getInsertStatement with the same flag.
        Object[] args = new Object[withoutPrimaryKey ? 2 : 3];
        args[0] = model.channelId;
        // Checked before dereferencing, so a missing profile fails with a descriptive message.
        if (model.profile == null) {
            throw new IllegalArgumentException("ChatMemberDb.profile must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.profile.id;
        if (!withoutPrimaryKey) {
            args[2] = model.channelIndex;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ChatMemberDb model, boolean withoutPrimaryKey) {
        // Statement indexes are 1-based and follow the same column order as the INSERT text.
        stmt.bindLong(1, model.channelId);
        stmt.bindLong(2, model.profile.id);
        if (!withoutPrimaryKey) {
            stmt.bindLong(3, model.channelIndex);
        }
    }

    @NonNull
    @Override
    public ChatMemberDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        ChatMemberDb model = new ChatMemberDb();
        // Offset 0 is channelId. offset + 1 is the profile foreign-key column, and the extra + 1
        // skips it so the profile's columns are read from offset + 2.
        model.channelId = cursor.getLong(offset + 0);
        model.profile = ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1 + 1);
        // 69 is channelIndex's position in defaultResultColumns, after the 67 joined profile
        // columns that start at offset + 2.
        model.channelIndex = cursor.getLong(offset + 69);
        return model;
    }
}
