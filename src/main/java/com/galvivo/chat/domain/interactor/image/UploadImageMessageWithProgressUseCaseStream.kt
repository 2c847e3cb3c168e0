/*
 * Uploads a local image file through the media repository and passes on the stream of Image and
 * Int pairs it emits. The stream is subscribed on the IO scheduler, and the whole upload restarts
 * when it fails.
 */
package com.galvivo.chat.domain.interactor.image

import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.repository.IMediaRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UploadImageMessageWithProgressUseCaseStream @Inject constructor(
    private val mediaRepository: IMediaRepository
) : UseCaseStream<Pair<Image, Int>, UploadImageWithProgressParams>() {

    override fun buildObservable(params: UploadImageWithProgressParams): Observable<Pair<Image, Int>> {
        // Each retry starts the upload again. Once the retries are spent, the last error reaches
        // the subscriber.
        return mediaRepository.uploadImageWithProgress(params.path)
            .retry(UPLOAD_RETRIES)
            .subscribeOn(Schedulers.io())
    }

    private companion object {
        /**
         * This counts retries, not attempts: with 3, the upload runs at most four times before the
         * error is passed on.
         */
        const val UPLOAD_RETRIES = 3L
    }
}
