/*
 * Uploads a local image file through the media repository and exposes the result as an Observable
 * of Image for the UseCaseStream base class to run. The caller sets the file path, and optionally
 * the upload callbacks, with the setters before the stream is built. buildStreamObservable reads
 * both fields at that moment.
 */
package com.galvivo.chat.domain.interactor.register;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.UseCaseStream;
import com.galvivo.chat.domain.interactor.core.UploadCallbacks;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.repository.IMediaRepository;
import com.galvivo.chat.domain.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
public class UploadAvatarUseCase extends UseCaseStream<Image> {
    @NotNull
    private String filePath;
    @Nullable
    private UploadCallbacks uploadCallbacks;
    private final IMediaRepository mediaRepository;

    @Inject
    public UploadAvatarUseCase(Scheduler scheduler, PostExecutionThread postExecutionThread, IMediaRepository mr) {
        // The scheduler and post-execution thread go to the base class; only the repository is
        // kept in this class.
        super(scheduler, postExecutionThread);
        this.mediaRepository = mr;
    }

    public void setFilePath(@NotNull String filePath) {
        this.filePath = filePath;
    }

    public void setUploadCallbacks(@Nullable UploadCallbacks uploadCallbacks) {
        this.uploadCallbacks = uploadCallbacks;
    }

    @Override
    protected Observable<Image> buildStreamObservable() {
        // The exception escapes buildStreamObservable itself instead of being delivered to
        // subscribers as an error event.
        if (StringUtils.isBlank(filePath)) {
            throw new IllegalArgumentException("you have to specify local file path");
        }

        // The repository's upload result is converted with toObservable() so it matches the
        // stream's Observable of Image.
        return mediaRepository.uploadImage(filePath, uploadCallbacks).toObservable();
    }

    @Override
    protected Observable<Image> buildSyncObservable() {
        return null;
    }
}
