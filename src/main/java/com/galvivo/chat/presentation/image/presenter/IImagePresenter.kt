/*
 * Declares the contract for an image screen's presenter: changing the current image, share,
 * download and delete clicks, permission results, and a Single that deletes the current image's
 * message.
 */
package com.galvivo.chat.presentation.image.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.image.model.ImageViewModel

import io.reactivex.Single

interface IImagePresenter : IBasePresenter {
    fun changeImage(image: ImageViewModel)
    fun onShareClick()
    fun onDownloadClick()
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    fun onDeleteClick()

    fun deleteImageMessage(): Single<Boolean>
}
