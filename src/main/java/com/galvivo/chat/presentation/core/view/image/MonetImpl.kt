/*
 * Adapts an ImageRenderLibraryImplementor to the Monet interface by forwarding each call
 * unchanged. Code that depends on Monet never touches the library, and the parameter types stay
 * generic.
 */
package com.galvivo.chat.presentation.core.view.image

import com.galvivo.chat.domain.image.ImageType
import com.galvivo.chat.domain.image.Monet

import io.reactivex.Single

class MonetImpl<IMAGE_PARAMS, CACHE_PARAMS>(val imageRenderLibraryImplementor: ImageRenderLibraryImplementor<IMAGE_PARAMS, CACHE_PARAMS>) : Monet<IMAGE_PARAMS, CACHE_PARAMS> {

    override fun isImageInCache(imageName: String, type: ImageType): Boolean
            = imageRenderLibraryImplementor
            .isImageInCache(imageName, type)

    /**
     * Monet's getPathForImage is served by the implementor's getPathForAvatar.
     */
    override fun getPathForImage(imageName: String, type: ImageType): String?
            = imageRenderLibraryImplementor
            .getPathForAvatar(imageName, type)

    override fun resetFromCache(params: CACHE_PARAMS)
            = imageRenderLibraryImplementor
            .resetFromCache(params)

    override fun showImage(params: IMAGE_PARAMS)
            = imageRenderLibraryImplementor
            .showImage(params)

    /**
     * The implementor's Single<Bitmap> is returned as the wider Single<out Any> that Monet
     * declares.
     */
    override fun loadImage(params: IMAGE_PARAMS): Single<out Any>
            = imageRenderLibraryImplementor
            .loadImage(params)

}
