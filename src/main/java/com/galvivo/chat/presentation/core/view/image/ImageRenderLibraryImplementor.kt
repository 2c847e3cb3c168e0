/*
 * Abstracts an image library's cache checks, cache reset, path lookup, display and Bitmap loading,
 * keeping its parameter types generic.
 */
package com.galvivo.chat.presentation.core.view.image

import android.graphics.Bitmap

import com.galvivo.chat.domain.image.ImageType

import io.reactivex.Single

interface ImageRenderLibraryImplementor<IMAGE_PARAMS, CACHE_PARAMS> {

    fun isImageInCache(imageName: String, type: ImageType): Boolean

    fun getPathForAvatar(imageName: String, type: ImageType): String?

    fun resetFromCache(params: CACHE_PARAMS)

    fun showImage(params: IMAGE_PARAMS)

    fun loadImage(params: IMAGE_PARAMS): Single<Bitmap>
}
