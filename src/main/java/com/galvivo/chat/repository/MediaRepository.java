/*
 * Repository for images that combines a cloud data store for uploads with a local data store that
 * saves image records and renames files. uploadImage deletes the source file after a successful
 * upload, and uploadImageWithProgress saves the finished image locally while passing progress
 * updates through. renameFile returns null when the local rename fails.
 */
package com.galvivo.chat.repository;

import com.galvivo.chat.cache.datastore.IMediaLocalDataStore;
import com.galvivo.chat.cloud.datastore.IMediaCloudDataStore;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.interactor.core.UploadCallbacks;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.repository.IMediaRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class MediaRepository implements IMediaRepository {
    private final IMediaCloudDataStore mediaCloudDataStore;

    private final IMediaLocalDataStore mediaLocalDataStore;

    public MediaRepository(IMediaCloudDataStore mediaCloudDataStore,
                           IMediaLocalDataStore mediaLocalDataStore) {
        this.mediaCloudDataStore = mediaCloudDataStore;
        this.mediaLocalDataStore = mediaLocalDataStore;
    }

    @Override
    public Single<Image> uploadImage(final String filePath,
                                     @Nullable UploadCallbacks progressListener) {
        // The local file is deleted only after the upload succeeds. If the upload fails, map never
        // runs and the file stays on disk.
        return mediaCloudDataStore.uploadImage(filePath, progressListener)
                .map(image -> {
                    // A deletion error is logged and does not fail the upload, and the boolean
                    // result of delete is ignored, so a file that could not be removed goes
                    // unnoticed.
                    try {
                        File filePathFile = new File(filePath);
                        filePathFile.delete();
                    } catch (Exception e) {
                        Timber.e(e, "error while deleting temp file");
                    }
                    return image;
                });
    }

    @Override
    public Observable<Pair<Image, Integer>> uploadImageWithProgress(final String filePath) {
        return mediaCloudDataStore.uploadImageWithProgress(filePath)
                .flatMap(pair -> {
                    // A pair with no image is a progress-only update and is passed through
                    // unchanged.
                    if (pair.component1() == null) {
                        return Observable.just(pair);
                    }
                    // Once an image arrives, it is saved locally and the saved image replaces it
                    // in the pair, keeping the same second value.
                    return mediaLocalDataStore.saveImage(pair.component1())
                            .map(im -> new Pair<>(im, pair.getSecond()))
                            .toObservable();
                });
    }

    @Override
    public Single<Image> createLocalImage(final String filePath) {
        return mediaLocalDataStore.saveLocalImage(filePath);
    }

    @Override
    public Single<Image> updateLocalImage(@NotNull final Image image, @NotNull final UUIDJ8 imageId) {
        return mediaLocalDataStore.updateLocalImage(image, imageId);
    }

    @Override
    public String renameFile(String oldPath, String newName) {
        // Stays null if renaming throws an IOException, so callers must handle a null path.
        String newPath = null;
        try {
            newPath = mediaLocalDataStore.renameFile(oldPath, newName);
        } catch (IOException e) {
            Timber.e(e);
        }
        return newPath;
    }
}
