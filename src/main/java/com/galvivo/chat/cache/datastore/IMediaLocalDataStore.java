/*
 * Declares image caching: Single-returning saves and lookups, plus a synchronous file rename.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.Image;

import io.reactivex.Single;

import java.io.IOException;

public interface IMediaLocalDataStore {

    Single<Image> saveImage(Image image);

    Single<Image> saveLocalImage(String path);

    Single<Image> updateLocalImage(Image image, UUIDJ8 messageUUID);

    /**
     * Unlike the other methods, this one returns directly and reports failure by throwing
     * IOException instead of through an Rx type.
     */
    String renameFile(String oldName, String newName) throws IOException;

    Single<ImageDb> getImage(Long messageUUID);

}
