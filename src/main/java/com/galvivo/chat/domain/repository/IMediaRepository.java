/*
 * Declares image media operations. An upload can report through optional callbacks or as an
 * Observable of Image and Integer pairs. Local Image records can be created or tied to a message
 * UUID, and a file can be renamed synchronously.
 */
package com.galvivo.chat.domain.repository;

import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.interactor.core.UploadCallbacks;
import com.galvivo.chat.domain.model.Image;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public interface IMediaRepository {

    Single<Image> uploadImage(String path, @Nullable UploadCallbacks callbacks);

    Observable<Pair<Image, Integer>> uploadImageWithProgress(String path);

    Single<Image> createLocalImage(String path);

    Single<Image> updateLocalImage(Image image, UUIDJ8 messageUUID);

    String renameFile(String originalPath, String newName);
}
