/*
 * Declares the URI and path conversions that image code needs, including file, cache-file and
 * resource URIs.
 */
package com.galvivo.chat.presentation.core.view.image

import android.net.Uri

interface IImageContextHelper {

    fun getTempUriForExternalWrite(): Uri?

    fun getUriFromPath(path: String): Uri?

    fun getPathFromLocalUri(path: Uri): String

    fun getUriForCacheFile(vararg path: String): Uri?

    fun getUriForResource(res: Int): Uri
}
