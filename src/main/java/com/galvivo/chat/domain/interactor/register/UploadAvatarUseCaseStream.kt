/*
 * Streams an image upload from the media repository as pairs of the image and an Int, passing the
 * nullable String parameter through untouched. Unlike the other use cases here, no scheduler is
 * handed to the base class.
 */
package com.galvivo.chat.domain.interactor.register

import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.repository.IMediaRepository

import io.reactivex.Observable

import javax.inject.Inject

class UploadAvatarUseCaseStream @Inject constructor(private val mediaRepository: IMediaRepository) : UseCaseStream<Pair<Image,Int>, String>() {
    override fun buildObservable(params: String?): Observable<Pair<Image, Int>> {
        return mediaRepository.uploadImageWithProgress(params)
    }

}
