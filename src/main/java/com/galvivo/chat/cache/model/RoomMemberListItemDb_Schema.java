/*
 * Describes the RoomMemberListItemDb table to Orma: its columns, the SQL to create, index, drop
 * and insert it, and how model fields map to statement arguments and cursor values. Reads join the
 * member row to ProfileDb and, through it, to ImageDb, RoomDb and a second ImageDb, so one row
 * carries the whole profile tree. The order of $defaultResultColumns fixes the cursor positions
 * that newModelFromCursor and the profile getFromCursor read. A registered singleton INSTANCE is
 * created when the class loads.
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

public class RoomMemberListItemDb_Schema implements Schema<RoomMemberListItemDb> {

    /**
     * Registered with Orma's schema registry when the class loads; the default constructor gives
     * it the root alias path for this table.
     */
    public static final RoomMemberListItemDb_Schema INSTANCE = Schemas.register(new RoomMemberListItemDb_Schema());

    /**
     * Table alias taken from the column path; it stays null when the schema is built with a null
     * path, which also makes getEscapedTableAlias return null.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<RoomMemberListItemDb, Long> roomId;

    public final AssociationDef<RoomMemberListItemDb, ProfileDb, ProfileDb_Schema> profile;

    public final ColumnDef<RoomMemberListItemDb, Long> roomIndex;

    /**
     * Built once in the constructor because the list walks the whole nested association tree.
     */
    private final String[] $defaultResultColumns;

    public RoomMemberListItemDb_Schema() {
        // Starts a new alias tree rooted at this table; nested schemas get child paths from it, so
        // each joined table has its own alias.
        this(new Aliases().createPath("RoomMemberListItemDb"));
    }

    public RoomMemberListItemDb_Schema(@Nullable Aliases.ColumnPath $ap) {
        this.$alias = $ap != null ? $ap.getAlias() : null;

        // Primary key with auto value and autoincrement; the model keeps it as a primitive long,
        // which is 0 until the row is inserted.
        this.roomIndex = new ColumnDef<RoomMemberListItemDb, Long>(this, "roomIndex", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RoomMemberListItemDb model) {
                return model.roomIndex;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RoomMemberListItemDb model) {
                return model.roomIndex;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return (cursor.getLong(index));
            }
        };

        // Marked indexed, which matches the index created on roomId in getCreateIndexStatements.
        this.roomId = new ColumnDef<RoomMemberListItemDb, Long>(this, "roomId", Long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RoomMemberListItemDb model) {
                return model.roomId;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RoomMemberListItemDb model) {
                return model.roomId;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return (cursor.getLong(index));
            }
        };

        // The profile column stores a ProfileDb id as INTEGER; the nested ProfileDb_Schema gets a
        // child alias path, or null when this schema has none, so its columns are qualified with
        // the join alias.
        this.profile = new AssociationDef<RoomMemberListItemDb, ProfileDb, ProfileDb_Schema>(this, "profile", ProfileDb.class, "INTEGER", 0, new ProfileDb_Schema($ap != null ? $ap.add("profile", "ProfileDb") : null)) {
            @NonNull
            @Override
            public ProfileDb get(@NonNull RoomMemberListItemDb model) {
                return model.profile;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RoomMemberListItemDb model) {
                // The stored value is the profile's id, not the object, which is what goes into
                // the foreign key column.
                return model.profile.id;
            }

            @NonNull
            @Override
            public ProfileDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Reads from index + 1 because the joined ProfileDb columns follow the profile key
                // column directly in the result columns; with the key at 1, the profile starts at
                // 2.
                return ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };

        // Order is significant: roomId is at 0, the profile key at 1, the joined profile, image
        // and room columns at 2 through 68, and roomIndex at 69. Adding or removing a column in
        // any nested schema moves roomIndex and must be matched in newModelFromCursor.
        this.$defaultResultColumns = new String[]{
                this.roomId.getQualifiedName(),
                this.profile.getQualifiedName(),
                this.profile.associationSchema.circleId.getQualifiedName(),
                this.profile.associationSchema.userId.getQualifiedName(),
                this.profile.associationSchema.avatarImage.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
                this.profile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
                this.profile.associationSchema.visibleName.getQualifiedName(),
                this.profile.associationSchema.isActive.getQualifiedName(),
                this.profile.associationSchema.role.getQualifiedName(),
                this.profile.associationSchema.roleShowInChat.getQualifiedName(),
                this.profile.associationSchema.hash.getQualifiedName(),
                this.profile.associationSchema.phone.getQualifiedName(),
                this.profile.associationSchema.isGlobalProfile.getQualifiedName(),
                this.profile.associationSchema.isAdmin.getQualifiedName(),
                this.profile.associationSchema.outcast.getQualifiedName(),
                this.profile.associationSchema.createdAt.getQualifiedName(),
                this.profile.associationSchema.description.getQualifiedName(),
                this.profile.associationSchema.globalProfileId.getQualifiedName(),
                this.profile.associationSchema.birthday.getQualifiedName(),
                this.profile.associationSchema.gender.getQualifiedName(),
                this.profile.associationSchema.city.getQualifiedName(),
                this.profile.associationSchema.country.getQualifiedName(),
                this.profile.associationSchema.circle.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.id.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.name.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.lon.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.lat.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.address.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.hash.getQualifiedName(),
                this.profile.associationSchema.circle.associationSchema.localId.getQualifiedName(),
                this.profile.associationSchema.mention.getQualifiedName(),
                this.profile.associationSchema.mute.getQualifiedName(),
                this.profile.associationSchema.mutedTill.getQualifiedName(),
                this.profile.associationSchema.dialogPrivacy.getQualifiedName(),
                this.profile.associationSchema.modifiedAt.getQualifiedName(),
                this.profile.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
                this.profile.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
                this.profile.associationSchema.fullEntity.getQualifiedName(),
                this.profile.associationSchema.id.getQualifiedName(),
                this.roomIndex.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public Class<RoomMemberListItemDb> getModelClass() {
        return RoomMemberListItemDb.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RoomMemberListItemDb";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RoomMemberListItemDb`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Each association becomes a LEFT OUTER JOIN, so a member row is still returned when a
        // joined row is missing. ImageDb is joined twice, once for the avatar and once for the
        // room image, which is why each join uses its own alias.
        return "`RoomMemberListItemDb` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `ProfileDb` AS " + profile.associationSchema.getEscapedTableAlias()
                + " ON " + profile.getQualifiedName() + " = " + profile.associationSchema.id.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + profile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()
                + " ON " + profile.associationSchema.avatarImage.getQualifiedName() + " = " + profile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `RoomDb` AS " + profile.associationSchema.circle.associationSchema.getEscapedTableAlias()
                + " ON " + profile.associationSchema.circle.getQualifiedName() + " = " + profile.associationSchema.circle.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + profile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()
                + " ON " + profile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + profile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                ;
    }

    @NonNull
    @Override
    public ColumnDef<RoomMemberListItemDb, Long> getPrimaryKey() {
        // roomIndex is the key Orma uses to identify a row, matching the lookups in the relation's
        // reload and upsert.
        return roomIndex;
    }

    @NonNull
    @Override
    public List<ColumnDef<RoomMemberListItemDb, ?>> getColumns() {
        // Lists only this table's own three columns; the joined profile columns are not part of
        // it.
        return Arrays.asList(
                roomId,
                profile,
                roomIndex
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The profile foreign key declares ON UPDATE CASCADE and ON DELETE CASCADE on
        // ProfileDb(id); AUTOINCREMENT keeps SQLite from reusing a roomIndex after a row is
        // deleted.
        return "CREATE TABLE `RoomMemberListItemDb` (`roomId` INTEGER NOT NULL, `profile` INTEGER NOT NULL REFERENCES `ProfileDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `roomIndex` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index_roomId_on_RoomMemberListItemDb` ON `RoomMemberListItemDb` (`roomId`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RoomMemberListItemDb`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder $s = new StringBuilder();

        $s.append("INSERT");

        // Maps the conflict choice to SQLite's INSERT OR clause; NONE adds nothing, and any other
        // unlisted value throws IllegalArgumentException.
        switch (onConflictAlgorithm) {
            case OnConflict.NONE:
                break;

            case OnConflict.ROLLBACK:
                $s.append(" OR ROLLBACK");
                break;

            case OnConflict.ABORT:
                $s.append(" OR ABORT");
                break;

            case OnConflict.FAIL:
                $s.append(" OR FAIL");
                break;

            case OnConflict.IGNORE:
                $s.append(" OR IGNORE");
                break;

            case OnConflict.REPLACE:
                $s.append(" OR REPLACE");
                break;

            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Without the auto id, roomIndex is left out of the column list so SQLite assigns it;
        // otherwise the model's roomIndex is inserted as given, which with OR REPLACE can
        // overwrite the existing row with that key.
        if (withoutAutoId) {
            $s.append(" INTO `RoomMemberListItemDb` (`roomId`,`profile`) VALUES (?,?)");
        } else {
            $s.append(" INTO `RoomMemberListItemDb` (`roomId`,`profile`,`roomIndex`) VALUES (?,?,?)");
        }

        return $s.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RoomMemberListItemDb model, boolean withoutAutoId) {
        // The array length matches the placeholders of getInsertStatement: 2 without the auto id,
        // 3 with it.
        @NonNull Object[] $args = new Object[withoutAutoId ? 2 : 3];

        // A null roomId or profile throws IllegalArgumentException here instead of being sent to
        // the NOT NULL columns.
        if (null != (model.roomId)) {
            $args[0] = (model.roomId);
        } else {
            throw new IllegalArgumentException("RoomMemberListItemDb.roomId must not be null, or use @Nullable to declare it as NULL");
        }

        if (null != (model.profile)) {
            $args[1] = (model.profile.id);
        } else {
            throw new IllegalArgumentException("RoomMemberListItemDb.profile must not be null, or use @Nullable to declare it as NULL");
        }

        if (!withoutAutoId) {
            $args[2] = (model.roomIndex);
        }

        return $args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement $stmt, @NonNull RoomMemberListItemDb model, boolean withoutAutoId) {
        // Binds the same values as convertToArgs at positions 1 to 3 but without null checks, so a
        // null roomId or profile throws NullPointerException when unboxed or dereferenced.
        $stmt.bindLong(1, (model.roomId));

        $stmt.bindLong(2, (model.profile.id));

        if (!withoutAutoId) {
            $stmt.bindLong(3, (model.roomIndex));
        }
    }

    @NonNull
    @Override
    public RoomMemberListItemDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads columns by position relative to offset, in the order of $defaultResultColumns;
        // with offset 0, roomId is read at 0 and roomIndex at 69.
        RoomMemberListItemDb model = new RoomMemberListItemDb();

        model.roomId = (cursor.getLong(offset + 0));

        // offset + 1 + 1 skips the profile key column at offset + 1, so the profile is built from
        // position offset + 2 onward.
        model.profile = ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1 + 1);

        // roomIndex is the last result column, after the 67 columns taken by the profile tree at
        // positions 2 to 68.
        model.roomIndex = (cursor.getLong(offset + 69));

        return model;
    }
}
