package com.galvivo.chat.domain.image

import io.reactivex.Single

/**
 * Shows, loads and locates images through a rendering library. IMAGE_PARAMS describes what to show
 * or load; CACHE_PARAMS names the cached entry to reset.
 */
interface Monet<IMAGE_PARAMS, CACHE_PARAMS> {

    fun isImageInCache(imageName: String, type: ImageType): Boolean

    /**
     * Full address of the image of this name at the size the type asks for.
     */
    fun getPathForImage(imageName: String, type: ImageType): String?

    fun resetFromCache(params: CACHE_PARAMS)

    fun showImage(params: IMAGE_PARAMS)

    fun loadImage(params: IMAGE_PARAMS): Single<out Any>
}
