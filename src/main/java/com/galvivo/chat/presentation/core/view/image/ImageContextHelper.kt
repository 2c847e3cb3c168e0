/*
 * Builds the URIs and paths that image code uses, working from an Android context. It returns a
 * FileProvider content URI for a temporary file, file-scheme URIs for plain paths and nested cache
 * files, and res-scheme URIs for resource ids. Directories are created before a URI is returned,
 * and a null result means a directory could not be made.
 */
package com.galvivo.chat.presentation.core.view.image

import android.content.Context
import android.net.Uri
import android.support.v4.content.FileProvider

import com.galvivo.chat.presentation.core.utils.FileChooserUtils

import java.io.File

import timber.log.Timber

class ImageContextHelper(val context: Context) : IImageContextHelper {


    companion object {
        const val TEMP_IMAGE_FILE = "temp.tmp"
        const val TEMP_DIR = "temp"
        const val AVATARS_DIR = "avatars"
        const val USER_DIR = "user"
        const val CAPTURE_IMAGE_FILE_PROVIDER = "com.galvivo.chat.fileprovider"
    }

    override fun getTempUriForExternalWrite(): Uri? {
        return context.filesDir.let {
            val path = File(it, TEMP_DIR)
            when {
                (!path.exists() && !path.mkdirs()) -> {
                    null
                }
                else -> {
                    val image = File(path, TEMP_IMAGE_FILE)
                    // Only the directory is created, not the file. The authority must match the
                    // FileProvider declared for the app, or getUriForFile throws.
                    FileProvider.getUriForFile(context, CAPTURE_IMAGE_FILE_PROVIDER, image)
                }
            }
        }
    }

    override fun getUriFromPath(path: String): Uri? {
        return Uri.Builder().scheme("file").path(path).build()
    }

    override fun getPathFromLocalUri(path: Uri): String {
        return FileChooserUtils.getPath(context, path)
    }

    override fun getUriForCacheFile(vararg path: String): Uri? {
        val pathBuilder = Uri
                .Builder()
                .scheme("file")
                .path(context.cacheDir.path)

        // All segments except the last become folders under the cache dir, and the last one is the
        // file name. For example, ("avatars", "user", "a.jpg") creates cacheDir/avatars/user and
        // returns a URI ending in a.jpg. At least one segment is required, since last() throws on
        // an empty array.
        path.dropLast(1).forEach {
            pathBuilder.appendPath(it)
        }
        val cacheUri = pathBuilder.build()
        Timber.d("built cache path: ${cacheUri.path}")
        val cacheFile: File = File(cacheUri.path)
        return when {
            (!cacheFile.exists() && !cacheFile.mkdirs()) -> {
                Timber.e("error while creating cache file: ${cacheUri.path}")
                null
            }
            else -> {
                Uri.withAppendedPath(cacheUri, path.last())
            }
        }
    }

    override fun getUriForResource(res: Int): Uri {
        // The resource id becomes the path of a res-scheme URI.
        return Uri.Builder().scheme("res").path(res.toString()).build()
    }
}
