/*
 * Holds the URI that identifies a cached image.
 */
package com.galvivo.chat.presentation.core.view.image

import android.net.Uri

data class CacheParams(val uri: Uri)
