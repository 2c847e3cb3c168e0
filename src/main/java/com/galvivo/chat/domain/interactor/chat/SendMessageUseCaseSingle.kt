/*
 * Sends a chat message along one of three paths chosen by the params. With no local id, it builds
 * a new message in SENDING status from the sender's profile, saves it, then stores it as the
 * chat's last message before emitting the saved message; photo messages first create a local image
 * from a path. With a local id, the already stored message is sent, after its local image is
 * updated when a new image is given. Every branch is subscribed on the IO scheduler.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.repository.IChatMessageRepository
import com.galvivo.chat.domain.repository.IChatRepository
import com.galvivo.chat.domain.repository.IMediaRepository
import com.galvivo.chat.domain.repository.IProfileRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime

/**
 * Send message use case. A new message is saved locally and set as the chat's last message;
 * an already saved local message gets its image updated if one is given and is then sent.
 */
class SendMessageUseCaseSingle @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val profileRepository: IProfileRepository,
    private val mediaRepository: IMediaRepository,
    private val chatMessageRepository: IChatMessageRepository,
    private val chatRepository: IChatRepository
) : UseCaseSingle<ChatMessage, SendMessageParams>(postExecutionThread.scheduler) {

    /**
     * The branch is picked by localId first and image second; params.type only matters when a new
     * message is built.
     */
    override fun buildSingle(params: SendMessageParams): Single<ChatMessage> {
        // A null localId means the message is not stored yet. If the profile read fails, the
        // profile is synced and read once more. Text is copied from the params map for every type,
        // and createdAt uses the UTC clock.
        if (params.localId == null) {
            return when (params.type) {
                // For a PHOTO, the image-path entry of the params map goes to createLocalImage,
                // and the image it emits is attached with photoImage. A missing entry passes null,
                // since the map lookup returns null.
                ChatMessageType.PHOTO -> mediaRepository.createLocalImage(params.params[MESSAGE_PARAM_IMAGE_PATH])
                    .flatMap { image ->
                        profileRepository.getProfileSingle(params.profileId)
                            .onErrorResumeNext { err ->
                                profileRepository.syncProfile(params.profileId)
                                    .andThen(profileRepository.getProfileSingle(params.profileId))
                            }
                            .flatMap { profile ->
                                chatMessageRepository.saveMessage(
                                        ChatMessage.builder()
                                            .chatId(params.chatId)
                                            .type(params.type)
                                            .textText(params.params[MESSAGE_PARAM_TEXT])
                                            .deleted(false)
                                            .status(ChatMessageStatus.SENDING)
                                            .isFavorite(false)
                                            .createdAt(LocalDateTime.now(Clock.systemUTC()))
                                            .profileMin(profile)
                                            .profileId(profile.id())
                                            .photoImage(image)
                                            .build())
                                    .flatMap { cm -> updateChat(cm) }
                            }
                    }
                    .subscribeOn(Schedulers.io())
                else -> profileRepository.getProfileSingle(params.profileId)
                    .onErrorResumeNext { err ->
                        profileRepository.syncProfile(params.profileId)
                            .andThen(profileRepository.getProfileSingle(params.profileId))
                    }
                    .flatMap { profile ->
                        chatMessageRepository.saveMessage(ChatMessage.builder()
                            .chatId(params.chatId)
                            .type(params.type)
                            .textText(params.params[MESSAGE_PARAM_TEXT])
                            .deleted(false)
                            .status(ChatMessageStatus.SENDING)
                            .isFavorite(false)
                            .createdAt(LocalDateTime.now(Clock.systemUTC()))
                            .profileMin(profile)
                            .profileId(profile.id())
                            .build())
                            .flatMap { cm -> updateChat(cm) }
                    }
                    .subscribeOn(Schedulers.io())
            }
        } else if (params.image != null) {
            // A non-null image on a stored message: the message is loaded, and if it has a photo,
            // the local image with that photo's localId is updated before sending. A message
            // without a photo is sent as it is, and the given image is not used.
            return chatMessageRepository.getLocalChatMessage(params.localId)
                .flatMap { message ->
                    message.photoImage()?.let {
                        mediaRepository.updateLocalImage(params.image, it.localId())
                            .flatMap { image -> chatMessageRepository.sendChatMessage(params.localId) }
                    } ?: chatMessageRepository.sendChatMessage(params.localId)
                }
                .subscribeOn(Schedulers.io())
        } else {
            // No image was given, so the stored message is sent again by its local id alone.
            return chatMessageRepository.sendChatMessage(params.localId)
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * The final map drops whatever saveChat emits, so the caller gets the saved message rather
     * than the chat. If loading or saving the chat fails, the whole Single fails, even though the
     * message was already saved.
     */
    private fun updateChat(cm: ChatMessage): Single<ChatMessage> {
        return chatRepository.loadChat(cm.chatId())
            .flatMap { chat -> chatRepository.saveChat(
                chat = Chat.builder(chat)
                        .lastMessage(cm)
                        .build())}
            .map { cm }
    }

    /**
     * These are keys into params.params; of them, this class reads only the text and image-path
     * keys.
     */
    companion object {
        const val MESSAGE_PARAM_TEXT = "MESSAGE_PARAM_TEXT"
        const val MESSAGE_PARAM_IMAGE_ID = "MESSAGE_PARAM_IMAGE_ID"
        const val MESSAGE_PARAM_IMAGE_PATH = "MESSAGE_PARAM_IMAGE_PATH"
        const val MESSAGE_PARAM_IMAGE_WIDTH = "MESSAGE_PARAM_IMAGE_WIDTH"
        const val MESSAGE_PARAM_IMAGE_HEIGHT = "MESSAGE_PARAM_IMAGE_HEIGHT"
    }
}
