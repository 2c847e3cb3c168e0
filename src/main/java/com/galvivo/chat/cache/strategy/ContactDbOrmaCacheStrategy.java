/*
 * Stores contacts in the Orma database. The avatar image is saved through the image strategy
 * first, and its localId is written into the contact row. When a contact arrives without a
 * localId, beforeInsert borrows the localId of the user row with the same userId, and getValues
 * generates a fresh one if that lookup finds nothing. Updates go through a cached updater keyed by
 * localId, and removeAll clears the whole table in one statement.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.cache.model.ContactDb;
import com.galvivo.chat.cache.model.ContactDb_Schema;
import com.galvivo.chat.cache.model.ContactDb_Updater;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.UserDb;
import com.galvivo.chat.domain.core.UUIDJ8;

import javax.inject.Inject;

public class ContactDbOrmaCacheStrategy extends OrmaCacheStrategy<ContactDb> {

  private final IDbCacheStrategy<ImageDb> imageDbCacheStrategy;

  @Inject
  public ContactDbOrmaCacheStrategy(
      OrmaDatabase db,
      IDbCacheStrategy<ImageDb> imageDbCacheStrategy) {
    super(db);
    this.imageDbCacheStrategy = imageDbCacheStrategy;
  }


  @Override
  public Inserter<ContactDb> getInserter() {
    // Unlike the message and profile strategies, no conflict algorithm is passed here, so
    // collisions follow the inserter's default rather than CONFLICT_REPLACE.
    return getDatabase().prepareInsertIntoContactDb();
  }


  @Override
  public OrmaUpdater getUpdater() {
    if (updater != null) {
      return updater;
    }

    ContactUpdater updaterHive = new ContactUpdater();
    updaterHive.setUpdater(new ContactDbUpdaterHive(getDatabase().updateContactDb()));
    updater = updaterHive;
    return updater;
  }

  @Override
  protected ContentValues beforeInsert(OrmaDatabase database, ContactDb model) {
    // The value returned by the inherited beforeInsert is not used; the contact's values come from
    // getValues below.
    super.beforeInsert(database, model);

    if (model.avatar != null) {
      ImageDb imageDb = imageDbCacheStrategy.insert(model.avatar);
      model.avatar.localId = imageDb.localId;
    }
    // вытаскиваем кэшированное значение
    if (model.localId == null) {
      // The localId is taken from the user table, not from an existing contact row, so a contact
      // shares the local key of its user when one is cached.
      model.localId = getCachedLocalId(database, model.userId);
    }
    return getValues(model);
  }

  private UUIDJ8 getCachedLocalId(OrmaDatabase database, Long userId) {
    if (userId != null) {
      // вытаскиваем из БД локальный ключ пользователя
      UserDb cached = database.selectFromUserDb()
          .userIdEq(userId)
          .getOrNull(0);
      return cached != null ? cached.localId : null;
    }
    return null;
  }

  /**
   * Deletes every contact row with a single DELETE statement and returns the number of rows
   * removed.
   */
  public int removeAll() {
    final DatabaseStatement deleteByIdStatement = getDatabase().getConnection()
        .getWritableDatabase()
        .compileStatement(String.format("DELETE FROM %s", ContactDb_Schema.INSTANCE.getEscapedTableName()));

    try {
      return deleteByIdStatement.executeUpdateDelete();
    } finally {
      // The compiled statement is closed even when the delete throws.
      deleteByIdStatement.close();
    }
  }

  /**
   * Формирует значения для записи в БД на основе модели.
   * При отсутствии у модели localId генерирует его.
   */
  private ContentValues getValues(ContactDb item) {
    ContentValues contentValues = new ContentValues();

    contentValues.put("`profileId`", item.profileId);
    contentValues.put("`visibleName`", item.visibleName);
    contentValues.put("`userId`", item.userId);
    contentValues.put("`avatar`",
        item.avatar == null ? null : UuidStaticTypeAdapter.serialize(item.avatar.localId));
    contentValues.put("`phone`", item.phone);
    contentValues.put("`mention`", item.mention);

    // Same rule as for messages: local_exists is false only when a new localId is generated here,
    // and that id is written back into the model.
    if (item.localId == null) {
      contentValues.put("local_exists", false);
      item.localId = UUIDJ8.randomUUID();
    } else {
      contentValues.put("local_exists", true);
    }

    contentValues.put("`localId`", UuidStaticTypeAdapter.serialize(item.localId));

    return contentValues;
  }

  static class ContactUpdater extends OrmaUpdater<ContactDbUpdaterHive> {

    @Override
    @SuppressLint("RestrictedApi")
    public int update(ContentValues values) {
      // Clearing the reused updater's where clause first stops conditions from earlier updates
      // adding up; the `localId` entry then moves from the values into the condition.
      updater.resetWhere();
      String stringLocalId = values.getAsString("`localId`");
      values.remove("`localId`");
      return updater.putAll(values)
          .localIdEq(UUIDJ8.fromString(stringLocalId))
          .execute();
    }
  }

  static class ContactDbUpdaterHive extends ContactDb_Updater {

    ContactDbUpdaterHive(ContactDb_Updater that) {
      super(that);
    }

    void resetWhere() {
      this.whereClause = null;
      this.bindArgs = null;
    }
  }
}
