/*
 * Adapts the Fresco image pipeline to the app's image-rendering interface. It builds sized image
 * URLs on a statics host, checks and evicts cache entries, fetches decoded bitmaps as RxJava
 * Singles, and configures drawee views. The host starts at a default and is replaced whenever the
 * preferences manager emits a non-blank image URL, so URLs built afterwards use the latest value.
 * isImageInCache and getPathForAvatar both go through buildPath, so they derive the same URI for a
 * given name and type. showImage routes hierarchy settings through DraweeHierarchyFacade, which
 * writes either to the drawee's live hierarchy or to a fresh builder that is built and attached
 * only at the end.
 */
package com.galvivo.chat.presentation.core.view.image.fresco

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.facebook.binaryresource.FileBinaryResource
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.galvivo.chat.R
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.image.ContactAvatar
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.ImageType
import com.galvivo.chat.domain.image.OriginalImage
import com.galvivo.chat.domain.image.ProfileAvatar
import com.galvivo.chat.domain.image.RoomAvatar
import com.galvivo.chat.domain.image.SideMenuRoomAvatar
import com.galvivo.chat.domain.image.UserAvatar
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.ImageRenderLibraryImplementor

import io.reactivex.Single

import java.io.File

class FrescoImplementor(val resources: Resources,
                        val appPreferencesManager: IAppPreferencesManager) :
        ImageRenderLibraryImplementor<FrescoImageParams, CacheParams> {

    /**
     * Prefix for every path from buildPath; overwritten by the init subscription, so readers see
     * whatever value was emitted last.
     */
    private var staticsHost = "https://static.example"

    init {
        // Blank emissions are filtered out, so the previous host stays in place.
        appPreferencesManager.observeImageUrl().filter { it.isNotBlank() }.subscribe {
            staticsHost = it
        }
    }

    /**
     * Checks the same URI that getPathForAvatar returns, consulting only the disk cache and doing
     * so synchronously on the calling thread.
     */
    override fun isImageInCache(imageName: String, type: ImageType): Boolean {
        val path = buildPath(imageName, type)
        val uri = Uri.parse(staticsHost + path)
        return Fresco.getImagePipeline().isInDiskCacheSync(uri)
    }

    /**
     * Produces "/WxH/name". For example, a UserAvatar whose size resource resolves to 96 px, with
     * name "a.jpg", gives "/96x96/a.jpg", while an OriginalImage gives "/original/a.jpg".
     */
    internal fun buildPath(imageName: String, type: ImageType): String {
        val dimension = when (type) {
            is UserAvatar -> {
                // getDimensionPixelSize converts the resource to whole pixels for the current
                // screen density, so the requested size differs between devices.
                val dimension = resources.getDimensionPixelSize(R.dimen.user_avatar_size)
                dimension to dimension
            }
            is ProfileAvatar -> {
                val dimension = resources.getDimensionPixelSize(R.dimen.profile_avatar_size)
                dimension to dimension
            }
            is ContactAvatar -> {
                val dimension = resources.getDimensionPixelSize(R.dimen.contact_avatar_size)
                dimension to dimension
            }
            is RoomAvatar -> {
                val dimension = resources.getDimensionPixelSize(R.dimen.toolbar_room_avatar_size)
                dimension to dimension
            }
            is GenericImage -> {
                // GenericImage carries its own width and height, so it is the only case that can
                // request a non-square size.
                type.width to type.height
            }
            is SideMenuRoomAvatar -> {
                val dimension = resources.getDimensionPixelSize(R.dimen
                        .side_menu_room_avatar_size)
                dimension to dimension
            }
            is OriginalImage -> {
                // Returns from the function directly, skipping the size segment built below.
                return "/original/$imageName"
            }
            else -> {
                // Any type not listed above requests "/0x0/name".
                0 to 0
            }
        }
        return "/${dimension.first}x${dimension.second}/$imageName"
    }

    /**
     * The result is staticsHost plus buildPath, passed through Uri.parse and back to a string.
     */
    override fun getPathForAvatar(imageName: String, type: ImageType): String? {
        val path = buildPath(imageName, type)
        val uri = Uri.parse(staticsHost + path)
        return uri.toString()
    }

    override fun loadImage(params: FrescoImageParams): Single<Bitmap> {
        return Single.create { emitter ->
            val request = ImageRequest.fromUri(params.uri)
            val imagePipeline = Fresco.getImagePipeline()
            val dataSource = imagePipeline.fetchDecodedImage(request, this)

            emitter.setCancellable { dataSource.close() }
            // CallerThreadExecutor runs these callbacks on whichever thread delivers the result,
            // so emissions do not arrive on the main thread unless the caller switches schedulers.
            dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>?) {
                    // failureCause can be absent, so a generic RuntimeException is used in its
                    // place to make sure the Single still terminates.
                    val throwable = dataSource?.failureCause ?: RuntimeException("Error receiving bitmap")
                    emitter.onError(throwable)
                }

                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // A null bitmap emits nothing, leaving the Single waiting for a later result
                    // or failure.
                    bitmap?.let {
                        // BaseBitmapDataSubscriber closes the underlying reference after this
                        // callback returns, which is why the result goes through
                        // Bitmap.createBitmap instead of being emitted as-is.
                        val copyBitmap = Bitmap.createBitmap(bitmap)
                        emitter.onSuccess(copyBitmap)
                    }
                }
            }, CallerThreadExecutor.getInstance())
        }
    }

    override fun showImage(params: FrescoImageParams) {
        // A missing drawee fails fast with IllegalArgumentException before anything is configured.
        val drawee = params.imageUiFresco ?: throw IllegalArgumentException("drawee cannot be " +
                "null!")

        // A drawee without a hierarchy yet gets one built from scratch
        val hierarchy: DraweeHierarchyFacade = try {
            DraweeHierarchyFacade(drawee.hierarchy)
        } catch (e: NullPointerException) {
            // With the builder path, every setting below is staged and takes effect only when the
            // builder is built near the end.
            DraweeHierarchyFacade(GenericDraweeHierarchyBuilder(resources))
        }

        params.placeHolderRes?.let {
            hierarchy.setPlaceholderImage(it)
        }

        params.placeHolderDrawable?.let {
            // Goes to the live hierarchy when there is one, otherwise to the builder, and always
            // uses CENTER_CROP scaling for this placeholder.
            hierarchy.hierarchy?.setPlaceholderImage(it, ScalingUtils.ScaleType.CENTER_CROP)
                    ?: hierarchy.builder?.setPlaceholderImage(it, ScalingUtils.ScaleType.CENTER_CROP)
        }

        // isCircle is nullable, so null behaves like false.
        if (params.isCircle == true)
            hierarchy.roundingParams(RoundingParams.asCircle())
        // Applied after the circle setting, so a corner radius replaces circular rounding when
        // both are given.
        params.cornerRadius?.let {
            hierarchy.roundingParams(RoundingParams.fromCornersRadius(it))
        }

        params.fadeDuration?.let {
            hierarchy.fadeDuration(it)
        }

        params.scaleType?.let {
            when (it) {
                ImageView.ScaleType.CENTER_CROP -> hierarchy.actualImageScaleType(ScalingUtils
                        .ScaleType.CENTER_CROP)
                ImageView.ScaleType.FIT_CENTER -> hierarchy.actualImageScaleType(ScalingUtils
                        .ScaleType.FIT_CENTER)
                ImageView.ScaleType.CENTER -> hierarchy.actualImageScaleType(ScalingUtils
                        .ScaleType.CENTER)
                ImageView.ScaleType.CENTER_INSIDE -> hierarchy.actualImageScaleType(ScalingUtils
                        .ScaleType.CENTER_INSIDE)
                ImageView.ScaleType.FIT_END -> hierarchy.actualImageScaleType(ScalingUtils
                        .ScaleType.FIT_END)
                ImageView.ScaleType.FIT_START -> hierarchy.actualImageScaleType(ScalingUtils
                        .ScaleType.FIT_START)
                ImageView.ScaleType.FIT_XY -> hierarchy.actualImageScaleType(ScalingUtils
                        .ScaleType.FIT_XY)
                // MATRIX has no direct counterpart in this mapping and becomes FOCUS_CROP.
                ImageView.ScaleType.MATRIX -> hierarchy.actualImageScaleType(ScalingUtils
                        .ScaleType.FOCUS_CROP)
            }
        }

        // Passing the old controller lets Fresco reuse it instead of allocating a new one.
        // Auto-play starts animated images as soon as they load.
        val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(drawee.controller)
                .setAutoPlayAnimations(true)
                .setUri(params.uri)

        params.preloadUri?.let {
            // The low-resolution request is shown while the full URI is still loading.
            controller.setLowResImageRequest(ImageRequest.fromUri(it))
        }

        // Only a staged builder needs building, because an existing hierarchy was already changed
        // in place. This runs before the controller is assigned, so the new controller attaches to
        // the final hierarchy.
        hierarchy.builder?.let { drawee.hierarchy = it.build() }
        drawee.controller = controller.build()
    }


    /**
     * Evicts from memory only; the disk copy remains, so isImageInCache can still return true
     * afterwards.
     */
    override fun resetFromCache(params: CacheParams) {
        val imagePipeline = Fresco.getImagePipeline()
        imagePipeline.evictFromMemoryCache(params.uri)
    }

    /**
     * Maps a URI to the file behind its main disk-cache entry, using the same encoded key the
     * pipeline derives for a plain request from that URI. Returns a file URI, or null for null
     * input, a cache miss, or a file that no longer exists.
     */
    internal fun getCachedImageOnDisk(loadUri: Uri?): Uri? {
        var localFile: File? = null
        if (loadUri != null) {
            val cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest
                    .fromUri(loadUri), null)
            if (ImagePipelineFactory.getInstance().mainFileCache.hasKey(cacheKey)) {
                localFile =
                        (ImagePipelineFactory.getInstance().mainFileCache.getResource(cacheKey)
                                as FileBinaryResource).file
            } else if (ImagePipelineFactory.getInstance().mainFileCache.hasKey(cacheKey)) {
                localFile =
                        (ImagePipelineFactory.getInstance().mainFileCache.getResource(cacheKey)
                                as FileBinaryResource).file
            }
        }
        var cachedImageURI: Uri? = null
        // The exists check handles a file that was removed from disk after the key lookup
        // succeeded.
        if (localFile != null && localFile.exists()) {
            cachedImageURI = Uri.fromFile(localFile)
        }
        return cachedImageURI
    }

    /**
     * Each constructor sets only one of the two fields, and every setter writes to hierarchy when
     * it is present, otherwise to builder. If both are null, the calls do nothing.
     */
    class DraweeHierarchyFacade {
        var hierarchy: GenericDraweeHierarchy? = null
        var builder: GenericDraweeHierarchyBuilder? = null

        constructor(hierarchy: GenericDraweeHierarchy?) {
            this.hierarchy = hierarchy
        }


        constructor(builder: GenericDraweeHierarchyBuilder?) {
            this.builder = builder
        }

        fun setPlaceholderImage(imageId: Int) {
            hierarchy?.setPlaceholderImage(imageId)
                    ?: builder?.setPlaceholderImage(imageId)
        }

        fun setPlaceholderDrawable(drawable: Drawable) {
            hierarchy?.setPlaceholderImage(drawable)
                    ?: builder?.setPlaceholderImage(drawable)
        }

        fun roundingParams(roundingParams: RoundingParams) {
            hierarchy?.setRoundingParams(roundingParams)
                    ?: builder?.setRoundingParams(roundingParams)
        }

        fun fadeDuration(duration: Int) {
            hierarchy?.setFadeDuration(duration)
                    ?: builder?.setFadeDuration(duration)
        }

        fun actualImageScaleType(scaleType: ScalingUtils.ScaleType) {
            hierarchy?.setActualImageScaleType(scaleType)
                    ?: builder?.setActualImageScaleType(scaleType)
        }
    }
}
