/*
 * Presenter contract for picking and cropping a picture: activity results, permission results and
 * the two pick entry points come in, and onCropperSuccess receives the cropped picture's URI.
 */
package com.galvivo.chat.presentation.core.presenter

import android.content.Intent
import android.net.Uri

interface ICropperPresenter {


    fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent)

    fun onCropperResult(resultCode: Int, data: Intent)

    fun getPictureFromGallery()


    fun onReadDiskRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean)

    fun onCameraRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean)

    fun getPictureFromCamera()

    fun onCropperSuccess(croppedPictureUri: Uri)
}
