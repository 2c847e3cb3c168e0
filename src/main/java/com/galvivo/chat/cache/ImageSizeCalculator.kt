/*
 * Scales an image to the fixed width maxWidth and picks the height from its aspect ratio, clamping
 * very wide images to minHeight and very tall ones to maxHeight.
 */
package com.galvivo.chat.cache

import com.galvivo.chat.domain.image.GenericImage

class ImageSizeCalculator(
        private val maxWidth: Int,
        private val maxHeight: Int,
        private val minHeight: Int) {

    fun getImageSize(width: Int, height: Int): GenericImage? {

        val ratio = width.toFloat() / height
        // Example: with maxWidth 330, a 200x100 image has ratio 2, which gives height 165.
        val resultHeight = when {
            ratio >= MAX_RATIO -> minHeight
            ratio <= MIN_RATIO -> maxHeight
            else -> (maxWidth / ratio).toInt()
        }
        return GenericImage(maxWidth, resultHeight)
    }

    companion object {

        const val MAX_RATIO = 33.0 / 8     // = 4.125
        const val MIN_RATIO = 33.0 / 40    // = 0.825
    }

}
