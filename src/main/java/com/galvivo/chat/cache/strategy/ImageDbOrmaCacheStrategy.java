/*
 * Caches ImageDb rows through the Orma upsert path in OrmaCacheStrategy, and updates match rows by
 * their localId UUID. Before each write, beforeInsert fills a missing localId from a stored row
 * with the same server id. getValues then turns the image into ContentValues and assigns a fresh
 * random UUID when no localId was found. Updates go through a lazily built ImageUpdater that wraps
 * one reusable ImageDb updater.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.ImageDb_Updater;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.domain.core.UUIDJ8;

import javax.inject.Inject;

public class ImageDbOrmaCacheStrategy extends OrmaCacheStrategy<ImageDb> {

    @Inject
    public ImageDbOrmaCacheStrategy(OrmaDatabase database) {
        super(database);
    }

    @Override
    public Inserter<ImageDb> getInserter() {
        return getDatabase().prepareInsertIntoImageDb(5);
    }

    @Override
    public OrmaUpdater getUpdater() {
        // The updater is built once and reused for every later write by this strategy.
        if (updater != null) return updater;
        updater = new ImageUpdater();
        updater.setUpdater(new ImageDbUpdaterHive(getDatabase().updateImageDb()));
        return updater;
    }

    @Override
    protected ContentValues beforeInsert(OrmaDatabase database, ImageDb image) {
        // Example: an image with id 42 and no localId takes the localId of the stored row with id
        // 42, so the same image keeps one UUID across writes.
        if (image.localId == null) image.localId = getCachedLocalId(database, image.id);
        return getValues(image);
    }

    private UUIDJ8 getCachedLocalId(OrmaDatabase database, Long id) {
        UUIDJ8 localId = null;
        if (id != null) {
            // A null id skips the query entirely, and getOrNull(0) yields null when no row
            // matches.
            ImageDb image = database.selectFromImageDb().idEq(id).getOrNull(0);
            if (image != null) localId = image.localId;
        }
        return localId;
    }

    private ContentValues getValues(ImageDb image) {
        ContentValues cv = new ContentValues();

        cv.put("`name`", image.name);
        cv.put("`type`", image.type.getValue());
        cv.put("`width`", image.width);
        cv.put("`height`", image.height);
        cv.put("`baseColor`", image.baseColor);
        cv.put("`hash`", image.hash);
        cv.put("`id`", image.id);

        cv.put("`localPath`", image.localPath);
        cv.put("`gifUrl`", image.gifUrl);
        cv.put("`gifSize`", image.gifSize);

        // A localId that is still missing means no stored row was found. The row is marked as new
        // and gets a random UUID, which is also written back onto the image object.
        if (image.localId == null) {
            cv.put("local_exists", false);
            image.localId = UUIDJ8.randomUUID();
        } else {
            cv.put("local_exists", true);
        }

        cv.put("`localId`", UuidStaticTypeAdapter.serialize(image.localId));
        return cv;
    }

    static class ImageUpdater extends OrmaUpdater<ImageDbUpdaterHive> {
        @Override
        @SuppressLint("RestrictedApi")
        public int update(ContentValues cv) {
            // The wrapped updater is reused across calls, so the condition left by the previous
            // update is cleared before this one is added.
            updater.resetWhere();
            String localId = cv.getAsString("`localId`");
            // localId is taken out so that it serves only as the match key and is not written as a
            // column value.
            cv.remove("`localId`");
            return updater
                    .putAll(cv)
                    .localIdEq(UUIDJ8.fromString(localId))
                    .execute();
        }
    }

    static class ImageDbUpdaterHive extends ImageDb_Updater {

        ImageDbUpdaterHive(ImageDb_Updater that) {
            super(that);
        }

        void resetWhere() {
            this.whereClause = null;
            this.bindArgs = null;
        }
    }
}
