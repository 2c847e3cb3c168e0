/*
 * Uploads the image attached to a chat message, then saves the message again with the uploaded
 * image and yields the saved message. When the upload fails, a save of the message marked FAILED
 * is started and the error still reaches the subscriber. Upload and save subscribe on the injected
 * IO scheduler, while the base class gets the post-execution scheduler.
 */
package com.galvivo.chat.domain.interactor.image

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.repository.IChatMessageRepository
import com.galvivo.chat.domain.repository.IMediaRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Upload the image of a message and save the message with the uploaded image
 * @see UploadImageParams
 */
@Deprecated("You should using UploadImageMessageWithProgressUseCaseStream")
class UploadImageUseCaseSingle @Inject constructor(
    @Named("IoScheduler") val scheduler: Scheduler,
    val postExecutionThread: PostExecutionThread,
    val mediaRepository: IMediaRepository,
    val chatMessageRepository: IChatMessageRepository
) : UseCaseSingle<ChatMessage, UploadImageParams>(postExecutionThread.scheduler) {

    override fun buildSingle(params: UploadImageParams): Single<ChatMessage> {
        // A message without a photo image throws here, while the Single is being built, rather
        // than as an error emitted by the Single.
        val localImage = params.message.photoImage() ?:
            throw IllegalArgumentException("message must have an image in order to bind it!")

        // The FAILED save is subscribed on its own and not awaited, so its outcome is not part of
        // this Single. On success, flatMap saves a copy whose image keeps the uploaded image's
        // fields but the original local id and path.
        return mediaRepository.uploadImage(localImage.localPath(), null)
            .doOnError {
                // save the message as failed
                chatMessageRepository
                    .saveMessage(
                        ChatMessage.builder(params.message)
                            .status(ChatMessageStatus.FAILED)
                            .photoImage(localImage)
                            .build())
                    .subscribe()
            }
            .subscribeOn(scheduler)
            .flatMap { uploadedImage ->
                chatMessageRepository
                    .saveMessage(
                        ChatMessage.builder(params.message)
                            // uploaded image, keeping the local id and path of the local image
                            .photoImage(
                                Image.builder(uploadedImage)
                                    .localId(localImage.localId())
                                    .localPath(localImage.localPath())
                                    .build()
                            )
                            .build()
                    )
            }
    }

}
