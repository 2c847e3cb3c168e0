/*
 * Stores profile rows in the Orma database, saving the profile's linked circle and avatar image
 * through their own strategies before the profile itself. beforeInsert copies the localIds
 * returned for those rows back onto the model, builds column values with the inherited
 * convertModel, adds two extra columns, and flags whether a row with the same id already exists.
 * Updates go through one cached updater that matches rows by id.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.cache.model.ProfileDb_Updater;
import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.cache.strategy.converter.ProfileMinConverter;

import javax.inject.Inject;

public class ChatProfileOrmaCacheStrategy extends OrmaCacheStrategy<ProfileDb> {

  private final IDbCacheStrategy<RoomDb> roomDbCacheStrategy;
  private final IDbCacheStrategy<ImageDb> imageDbCacheStrategy;

  @Inject
  public ChatProfileOrmaCacheStrategy(OrmaDatabase database,
      IDbCacheStrategy<RoomDb> roomDbCacheStrategy,
      IDbCacheStrategy<ImageDb> imageDbCacheStrategy) {
    super(database);

    this.roomDbCacheStrategy = roomDbCacheStrategy;
    this.imageDbCacheStrategy = imageDbCacheStrategy;

    // The converter is registered in the constructor, before any insert can run.
    this.addModelConverter(new ProfileMinConverter());
  }

  @Override
  public Inserter<ProfileDb> getInserter() {
    // Colliding rows are replaced rather than rejected, as for chat messages.
    return getDatabase().prepareInsertIntoProfileDb(
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  /**
   * Сохраняет связанные объекты и формирует значения для вставки профиля.
   */
  @Override
  protected ContentValues beforeInsert(OrmaDatabase database, ProfileDb model) {
    if (model.circle != null) {
      RoomDb roomDb = roomDbCacheStrategy.insert(model.circle);
      // Copying back the localId returned by the room strategy keeps the model pointing at the
      // stored circle row.
      model.circle.localId = roomDb.localId;
    }

    if (model.avatarImage != null) {
      ImageDb imageDb = imageDbCacheStrategy.insert(model.avatarImage);
      model.avatarImage.localId = imageDb.localId;
    }

    ContentValues contentValues = convertModel(model);

    // The existing row is looked up only to set local_exists; its localId and other values are not
    // reused.
    ProfileDb cachedModel = database.selectFromProfileDb()
        .idEq(model.id)
        .getOrNull(0);

    return getValues(contentValues, model, cachedModel != null);
  }

  private ContentValues getValues(ContentValues contentValues,
      ProfileDb model, boolean localExists) {
    contentValues.put("`mention`", model.mention);
    contentValues.put("`dialogPrivacy`", model.dialogPrivacy);

    if (localExists) {
      contentValues.put("local_exists", true);
    } else {
      contentValues.put("local_exists", false);
    }

    return contentValues;
  }

  static class ChatProfileUpdater extends OrmaUpdater<ChatProfileDbUpdaterHive> {

    @Override
    @SuppressLint("RestrictedApi")
    public int update(ContentValues values) {
      // The cached updater is cleared first, then the `id` entry is moved out of the values into
      // the where clause so the key is not rewritten.
      updater.resetWhere();
      Long id = values.getAsLong("`id`");
      values.remove("`id`");
      return updater.idEq(id)
          .putAll(values)
          .execute();
    }
  }

  /**
   * Updater, у которого можно сбросить условие where и аргументы перед новым вызовом.
   */
  static class ChatProfileDbUpdaterHive extends ProfileDb_Updater {

    ChatProfileDbUpdaterHive(ProfileDb_Updater that) {
      super(that);
    }

    void resetWhere() {
      this.whereClause = null;
      this.bindArgs = null;
    }
  }

  @Override
  public OrmaUpdater getUpdater() {
    if (updater != null) {
      // The updater is built once and cached in the inherited field; every later call returns the
      // same updater.
      return updater;
    }
    ChatProfileUpdater updaterHive = new ChatProfileUpdater();
    updaterHive.setUpdater(new ChatProfileDbUpdaterHive(getDatabase().updateProfileDb()));
    updater = updaterHive;
    return updater;
  }

}
