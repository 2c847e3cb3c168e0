/*
 * Loads the chat from cache and then its images, maps the messages that carry a photo to
 * ImageViewModels, and gives them to the view with the right image selected. The currentImage
 * field is set by changeImage and shared by share, download, delete and later reloads; each of
 * these actions does nothing, or yields false, while it is null. Share and download go ahead only
 * with write permission. Otherwise they request it with their own request code, and
 * onRequestPermissionsResult resumes the matching action once it is granted. Saving loads a sized
 * copy through monet and inserts the Bitmap into the MediaStore off the main thread.
 */
package com.galvivo.chat.presentation.image.presenter

import android.Manifest
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.image.ImageType
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.OriginalImage
import com.galvivo.chat.domain.interactor.chat.ChatLoadParam
import com.galvivo.chat.domain.interactor.chat.DeleteChatMessagesUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.GetChatImagesParams
import com.galvivo.chat.domain.interactor.chat.GetChatImagesUseCase
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.domain.utils.BaseDataMapper
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.image.model.ImageViewModel
import com.galvivo.chat.presentation.image.view.IImageView
import com.galvivo.chat.presentation.image.view.adapter.ImagesAdapter
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import com.galvivo.chat.presentation.permissions.utils.PermissionsResultCallback

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ImagePresenter(view: IImageView,
                     networkObservable: Observable<ConnectionState>,
                     userPreferencesManager: IUserPreferencesManager,
                     private val monet: Monet<FrescoImageParams, CacheParams>,
                     val contentResolver: ContentResolver,
                     private val permissionResultDelegate: PermissionResultDelegate,
                     private val chatId: Long,
                     private val initialMessageId: Long?,
                     private val getChatImagesUseCase: GetChatImagesUseCase,
                     private val deleteChatMessagesUseCaseSingle: DeleteChatMessagesUseCaseSingle,
                     private val loadChatUseCaseSingle: LoadChatUseCaseSingle) : BasePresenter<IImageView>(view, networkObservable), IImagePresenter {

    /**
     * Read once at construction and used both for the per-message delete check and the chat-author
     * check in onResume.
     */
    private val userProfileId: Long? = userPreferencesManager.loggedGlobalProfileId
    /**
     * The image last passed to changeImage; onResume uses its messageId to keep the user's place
     * when the list is reloaded.
     */
    private var currentImage: ImageViewModel? = null

    override fun onResume() {
        // Runs on every resume: the cached chat is loaded first, then its images are fetched and
        // paired with it, so the mapper receives both the chat metadata and the message list.
        loadChatUseCaseSingle.use(ChatLoadParam(chatId, fromCache = true))
                .flatMap { chat ->
                    getChatImagesUseCase.use(GetChatImagesParams(chatId, initialMessageId))
                            .map { Pair(chat, it) }

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only POST chats get a channel type, and BROADCAST wins over OPEN. For
                    // example, a post chat with isBroadcast false and isPublic true maps to OPEN,
                    // with both false or null it maps to SECRET, and any other chat type gets
                    // null.
                    val channelType = if (it.first.type() == ChatType.POST) {
                        if (it.first.isBroadcast == true) ChannelType.BROADCAST else if (it.first.isPublic == true) ChannelType.OPEN else ChannelType.SECRET
                    } else null
                    // The last argument becomes the mapper's isAdmin: when the chat author is the
                    // logged profile, every image in the list is marked deletable.
                    val mapper = Mapper(it.first.title(), channelType, userProfileId, it.first.authorProfile()?.id() == userProfileId)
                    // Messages without a photo are filtered out here, so the list passed to
                    // setItems holds no null entries.
                    val images = mapper.transformList(it.second.filter { it.photoImage() != null })
                    viewReference.get()?.apply {
                        setItems(images)

                        // A previously viewed image takes priority over the message the screen was
                        // opened with, so a resume does not jump back to the start.
                        val id = currentImage?.messageId ?: initialMessageId

                        // Falls back to 0 when there is no id or the id is no longer in the list
                        // (indexOfFirst gives -1), for example after that message was deleted.
                        var position = 0
                        if (id != null) {
                            val ind = images.indexOfFirst { it.messageId == id }
                            if (ind != -1) {
                                position = ind
                            }
                        }
                        setCurrentItem(position)
                    }
                }, {
                    // A failure in either load is only logged; the view receives no items or
                    // position from this call.
                    Timber.e(it, "Error receiving image messages from cache")
                })
    }

    override fun changeImage(image: ImageViewModel) {
        // Must be updated whenever the shown image changes, because share, download and delete act
        // on this field and not on the view's state.
        currentImage = image
        viewReference.get()?.renderImage(image)
    }

    /**
     * Sharing goes through saving to the gallery, so it needs write permission. Without it, the
     * sharing request code is used so that the permission result can resume the share.
     */
    override fun onShareClick() {
        viewReference.get()?.apply {
            if (checkWriteExternalPermission()) {
                shareImage()
            } else {
                requestWriteOnDiskPermission(REQUEST_CODE_ASK_WRITE_DISK_GRANT_FOR_SHARING)
            }
        }
    }

    /**
     * Same permission check as for sharing, but with the download request code, so a later grant
     * resumes the save instead.
     */
    override fun onDownloadClick() {
        viewReference.get()?.apply {
            if (checkWriteExternalPermission()) {
                saveImageToGallery()
            } else {
                requestWriteOnDiskPermission(REQUEST_CODE_ASK_WRITE_DISK_GRANT_FOR_DOWNLOAD)
            }
        }
    }

    override fun onDeleteClick() {
        viewReference.get()?.showDeleteImageDialog()
    }

    override fun deleteImageMessage(): Single<Boolean> {
        // Emits false without calling the use case when no image is current.
        return currentImage?.let { deleteChatMessagesUseCaseSingle.use(it.messageId) } ?: Single.just(false)
    }

    internal fun shareImage() {
        currentImage?.let {
            // Shares the MediaStore URI string produced by the save; nothing happens when no image
            // is current.
            saveImageToGallerySingle(it)
                    .subscribe({ uri ->
                        viewReference.get()?.shareImage(Uri.parse(uri))
                    }, {
                        Timber.e(it, "Error when sharing image")
                    })
        }
    }

    internal fun saveImageToGallery() {
        currentImage?.let {
            // On success the view shows the downloaded message; the logged value is the MediaStore
            // URI string.
            saveImageToGallerySingle(it)
                    .subscribe({
                        Timber.i("Image successfully saved: $it")
                        viewReference.get()?.showImageDownloadedMessage()
                    }, {
                        Timber.e(it, "Error downloading image to gallery")
                    })
        }
    }

    private fun saveImageToGallerySingle(imageViewModel: ImageViewModel): Single<String?> {
        // Asks ImagesAdapter.getImageSize for a size from the screen height, 2000 and the image's
        // own width and height; without a view there is no screen height, so the original image
        // size is used.
        var imageSize: ImageType? = viewReference.get()?.let { ImagesAdapter.getImageSize(it.getScreenHeight(), 2000, imageViewModel.width, imageViewModel.height) }
        if (imageSize == null) {
            imageSize = OriginalImage()
        }
        // The same name with a different ImageType yields a different path, so the chosen size
        // decides which copy is downloaded.
        val url = monet.getPathForImage(imageViewModel.name, imageSize)

        // Both loading and the MediaStore insert run on the io scheduler. Only the result moves to
        // the main thread, where the subscribers touch the view.
        return monet.loadImage(FrescoImageParams.frescoBuilder().uri(Uri.parse(url)).build())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    Single.fromCallable {
                        // Only a Bitmap result is written, with an empty title and description.
                        // insertImage returns the new entry's URI as a string, which shareImage
                        // parses.
                        if (it is Bitmap) {
                            MediaStore.Images.Media.insertImage(contentResolver, it, "", "")
                        } else {
                            null
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The delegate checks the result for WRITE_EXTERNAL_STORAGE and calls one branch of the
     * callback; nothing runs if the view is already gone.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        viewReference.get()?.apply {
            val callback = object : PermissionsResultCallback {
                override fun granted() {
                    // The request code chooses which action to resume after a grant; any other
                    // code does nothing.
                    when (requestCode) {
                        REQUEST_CODE_ASK_WRITE_DISK_GRANT_FOR_DOWNLOAD -> saveImageToGallery()
                        REQUEST_CODE_ASK_WRITE_DISK_GRANT_FOR_SHARING -> shareImage()
                    }
                }

                override fun notGrantedAuto() {
                    // In this case the view is asked to show its dialog about granting disk access
                    // through settings.
                    showDiskGrantSettingsDialog()
                }

                override fun grantsError() {
                    // The delegate's error case is reported by the view's error display.
                    showDiskGrantsError()
                }

                override fun notGrantedFirstTime() {
                    // The first refusal is only logged, and no action is resumed.
                    Timber.d("notGrantedFirstTime disk")
                }

                override fun notGranted() {
                    Timber.d("notGranted disk")
                }
            }

            permissionResultDelegate.checkResult(permissions, grantResults, Manifest.permission.WRITE_EXTERNAL_STORAGE, false, callback)
        }
    }

    companion object {
        /**
         * The two codes must stay distinct, because the permission result tells a download from a
         * share only by them.
         */
        const val REQUEST_CODE_ASK_WRITE_DISK_GRANT_FOR_DOWNLOAD: Int = 0x65
        const val REQUEST_CODE_ASK_WRITE_DISK_GRANT_FOR_SHARING: Int = 0x66
    }

    /**
     * transform returns null for a null message or one without a photo image. userCanDelete holds
     * for the author's own messages or when isAdmin is set.
     */
    class Mapper(private val channelName: String?, private val channelType: ChannelType?, private val userProfileId: Long?, private val isAdmin: Boolean) : BaseDataMapper<ChatMessage, ImageViewModel>() {
        /**
         * Requires every photo message to have an id, because message.id()!! throws otherwise. The
         * author fields come from profileMin, while the channel name and type are the same for
         * every item this mapper produces.
         */
        override fun transform(item: ChatMessage?): ImageViewModel? =
                item?.let { message ->
                    message.photoImage()?.let { image ->
                        ImageViewModel(image.id(),
                                message.id()!!,
                                image.name(),
                                image.baseColor(),
                                image.width(),
                                image.height(),
                                authorName = message.profileMin().visibleName(),
                                authorId = message.profileMin().id(),
                                authorAvatar = message.profileMin().avatarImage()?.name(),
                                userCanDelete = message.profileMin().id() == userProfileId || isAdmin,
                                createdDate = message.createdAt(),
                                chatId = message.chatId(),
                                gifUrl = image.gifUrl(),
                                channelType = channelType,
                                channelName = channelName)
                    }
                }
    }
}
