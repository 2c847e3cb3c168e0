/*
 * Keeps image records in Orma and manages image files on disk. saveImage and saveLocalImage build
 * an ImageDb, insert it through the cache strategy and map the result back to Image. getImage and
 * updateLocalImage look rows up by id or local id. renameFile moves a file within its own
 * directory by copying and then deleting the source. Database work is subscribed on the RxJava io
 * scheduler.
 */
package com.galvivo.chat.cache.datastore.impl;

import android.graphics.BitmapFactory;

import com.galvivo.chat.cache.datastore.IMediaLocalDataStore;
import com.galvivo.chat.cache.mapper.ImageDbToImageMapper;
import com.galvivo.chat.cache.mapper.ImageToImageDbMapper;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.ImageDb_Selector;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.model.ImageType;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import javax.inject.Inject;

import timber.log.Timber;

public class MediaLocalDataStore implements IMediaLocalDataStore {

    /**
     * Compared by exact, case-sensitive equality, so "photo.GIF" is classed as OTHER.
     */
    private static final String EXTENSION_GIF = "gif";

    private final OrmaDatabase ormaDatabase;
    private final ImageToImageDbMapper imageToImageDbMapper;
    private final ImageDbToImageMapper imageDbToImageMapper;
    private final IDbCacheStrategy<ImageDb> imageDbIDbCacheStrategy;

    @Inject
    public MediaLocalDataStore(OrmaDatabase ormaDatabase,
                        ImageToImageDbMapper imageToImageDbMapper,
                        ImageDbToImageMapper imageDbToImageMapper,
                        IDbCacheStrategy<ImageDb> imageDbIDbCacheStrategy) {

        this.ormaDatabase = ormaDatabase;
        this.imageToImageDbMapper = imageToImageDbMapper;
        this.imageDbToImageMapper = imageDbToImageMapper;
        this.imageDbIDbCacheStrategy = imageDbIDbCacheStrategy;
    }

    @Override
    public Single<Image> saveImage(Image img) {
        // The Image returned is mapped from the same ImageDb object passed to insert, not from a
        // re-read of the row; insert's return value is ignored here, unlike in saveLocalImage.
        return Single.just(img)
                .subscribeOn(Schedulers.io())
                .map(imageToImageDbMapper::transform)
                .map(imageDb -> {
                    imageDbIDbCacheStrategy.insert(imageDb);
                    return imageDb;
                })
                .map(imageDbToImageMapper::transform);
    }

    @Override
    public Single<ImageDb> getImage(final Long imageId) {
        // singleOrError signals NoSuchElementException when no row has this id and
        // IllegalArgumentException if more than one row is emitted.
        return ormaDatabase.selectFromImageDb().idEq(imageId).executeAsObservable()
                .subscribeOn(Schedulers.io())
                .singleOrError();
    }

    @Override
    public String renameFile(String orgPath, String newFileName) throws IOException {
        // Returns the new path on success, null if the target cannot be created, and null as well
        // when the source is missing or is a directory. IOExceptions from the copy propagate to
        // the caller.
        File sourceFile = new File(orgPath);
        FileChannel src = null;
        FileChannel dst = null;
        String newPath = null;

        if (sourceFile.exists() && sourceFile.isFile()) {

            newPath = sourceFile.getParent() + File.separator + newFileName;
            File dstFile = new File(newPath);

            try {
                // An existing target file is reused; FileOutputStream then truncates it before the
                // copy overwrites it.
                if (!dstFile.exists() && !dstFile.createNewFile()) {
                    Timber.e("unable to create target file");
                    return null;
                }
            } catch (IOException e) {
                Timber.e(e);
                return null;
            }

            // The source is deleted only when transferFrom reports every byte copied. For a
            // 1000-byte file, 1000 transferred means delete; 600 means the source is kept, yet
            // newPath is still returned.
            boolean copied = false;
            try {
                src = new FileInputStream(sourceFile).getChannel();
                dst = new FileOutputStream(dstFile).getChannel();
                long size = src.size();
                copied = dst.transferFrom(src, 0, size) == size;
            } finally {
                // Closing each channel also closes its underlying stream. Both are closed before
                // the delete, which needs the source to be released.
                if (src != null) {
                    src.close();
                }
                if (dst != null) {
                    dst.close();
                }
                if (copied && !sourceFile.delete()) {
                    Timber.e("error while deleting tmp file:%s", sourceFile.getName());
                }
            }
        } else {
            Timber.e("source file not exists or is a directory");
        }
        return newPath;
    }

    /**
     * Takes the text after the last dot: "img/cat.gif" gives "gif". A name with no dot, or whose
     * only dot is at index 0 such as ".gif", gives "".
     */
    public static String getFileExtension(String fileName) {
        int i = fileName.lastIndexOf('.');
        return (i > 0) ? fileName.substring(i + 1) : "";
    }

    @Override
    public Single<Image> saveLocalImage(String path) {

        // fromCallable defers the file check until subscription and turns the thrown
        // IllegalArgumentException into an error signal.
        return Single.fromCallable(() -> {
                final File sourceFile = new File(path);
                if (sourceFile.exists() && sourceFile.isFile()) {
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    // only read the image dimensions, without decoding the pixels
                    options.inJustDecodeBounds = true;
                    // In bounds-only mode decodeFile returns null and only fills outWidth and
                    // outHeight, which stay -1 if the file cannot be decoded.
                    BitmapFactory.decodeFile(path, options);
                    int imgWidth = options.outWidth;
                    int imgHeight = options.outHeight;
                    final ImageType imageType;

                    if (getFileExtension(path).equals(EXTENSION_GIF)) {
                        imageType = ImageType.GIF;
                    } else {
                        imageType = ImageType.OTHER;
                    }

                    return new ImageDb(
                            null, null, path,
                            imageType,
                            imgWidth,
                            imgHeight,
                            "#FFFFFF",
                            path, null, null, null);
                } else {
                    Timber.e("source file not exists or is a directory");
                    throw new IllegalArgumentException("source file not exists or is a directory");
                }
            })
            .subscribeOn(Schedulers.io())
            .map(imageDbIDbCacheStrategy::insert)
            .map(imageDbToImageMapper::transform);
    }

    /**
     * Emits a selector on every change to the ImageDb relation; subscribers must run their own
     * query to get rows.
     */
    public static Observable<ImageDb_Selector> changes(OrmaDatabase ormaDatabase) {
        return ormaDatabase.relationOfImageDb().createQueryObservable();
    }

    @Override
    public Single<Image> updateLocalImage(Image image, UUIDJ8 id) {
        // The lookup only requires that exactly one row with this local id exists, and fails
        // otherwise. The found row is not read; a copy of the given image with that local id and a
        // cleared local path is then stored through saveImage.
        return ormaDatabase.selectFromImageDb().localIdEq(id).executeAsObservable()
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .flatMap(localImage -> saveImage(Image.builder(image)
                        .localId(id)
                        .localPath(null).build()));
    }
}
