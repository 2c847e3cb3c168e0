/*
 * Declares two ways to upload an image by file path: one emits only the finished Image and takes
 * optional callbacks, the other emits Image and Integer pairs.
 */
package com.galvivo.chat.cloud.datastore;

import com.galvivo.chat.domain.interactor.core.UploadCallbacks;
import com.galvivo.chat.domain.model.Image;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public interface IMediaCloudDataStore {
    Single<Image> uploadImage(String filePath, @Nullable UploadCallbacks callbacks);

    Observable<Pair<Image, Integer>> uploadImageWithProgress(String filePath);
}
