/*
 * Contract for an image viewer screen: it shows and selects image models, renders one image, asks
 * for and reports disk-write permission, shares an image by Uri, offers deletion and reports the
 * screen height.
 */
package com.galvivo.chat.presentation.image.view

import android.net.Uri

import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils
import com.galvivo.chat.presentation.image.model.ImageViewModel

interface IImageView : IBaseViewAndroidContextUtils {

  fun setItems(items: List<ImageViewModel>)

  fun setCurrentItem(position: Int)

  fun renderImage(imageViewModel: ImageViewModel)

  fun showImageDownloadedMessage()

  fun checkWriteExternalPermission(): Boolean

  fun requestWriteOnDiskPermission(requestCode: Int)

  fun showDiskGrantsError()

  fun showDiskGrantSettingsDialog()

  fun shareImage(bitmapUri: Uri?)

  fun getScreenHeight(): Int

  fun showDeleteImageDialog()
}
