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
        // retry() without a limit resubscribes after every error, so errors never reach the
        // subscriber and each retry starts the upload again.
        return mediaRepository.uploadImageWithProgress(params.path)
            .retry()
            .subscribeOn(Schedulers.io())
    }
}
