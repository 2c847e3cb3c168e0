/*
 * Adapts RoomListItemDb models to Orma inserts only, because getUpdater returns null. It also
 * offers removeAll, which clears the whole RoomListItemDb table with one compiled DELETE
 * statement.
 */
package com.galvivo.chat.cache.strategy;

import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.RoomListItemDb;
import com.galvivo.chat.cache.model.RoomListItemDb_Schema;

import javax.inject.Inject;

public class RoomListItemDbOrmaCacheStrategy extends OrmaCacheStrategy<RoomListItemDb> {

    @Inject
    public RoomListItemDbOrmaCacheStrategy(OrmaDatabase database) {
        super(database);
    }

    @Override
    public Inserter<RoomListItemDb> getInserter() {
        return getDatabase().prepareInsertIntoRoomListItemDb(5);
    }

    @Override
    public OrmaUpdater getUpdater() {
        // No updater exists for this table, so callers get null here.
        return null;
    }

    public int removeAll() {
        // The DELETE has no WHERE clause, so every row of the escaped table name is removed.
        DatabaseStatement statement = getDatabase().getConnection().getWritableDatabase()
                .compileStatement(String.format("DELETE FROM %s", RoomListItemDb_Schema.INSTANCE.getEscapedTableName()));
        try {
            // Returns the number of deleted rows, which is 0 for an empty table. The finally block
            // closes the statement even if the delete throws.
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
