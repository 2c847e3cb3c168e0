/*
 * Defines the operations a screen needs for picking a picture from the gallery or the camera,
 * cropping it, and getting storage and camera permissions. It also covers receiving the activity
 * and permission results and showing the related errors. CropperControllerDelegate implements it
 * on top of a Conductor controller and leaves the decisions to a presenter.
 */
package com.galvivo.chat.presentation.core.view.controller

import android.content.Intent
import android.net.Uri

interface ICropperView {
    fun goToCropper(pictureFromCameraUri: Uri, uriForCroppedImageUri: Uri)
    fun onCropperResult(resultCode: Int, data: Intent)
    fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent)
    fun hasReadStorageGrant(): Boolean
    fun hasCameraGrant(): Boolean
    fun getPictureFromGallery()
    fun requestReadDiskPermission()
    fun isShowRationale(permission: String): Boolean
    fun showDiskGrantSettingsDialog()
    fun showCameraGrantSettingsDialog()
    fun requestCameraPermission()
    /**
     * This method and onActivityResult take the raw platform callbacks. The implementation
     * dispatches them to the typed result methods by request code.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    /**
     * hasRationaleOnRequest reflects whether a rationale was due when the permission was
     * requested, not when the answer arrived.
     */
    fun onReadDiskRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray, hasRationaleOnRequest: Boolean)
    fun onCameraRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray, hasRationaleOnRequest: Boolean)
    fun getPictureFromCamera(uriForPicture: Uri)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun showPictureResultError()
    fun showDiskGrantsError()
    fun showCameraGrantsError()
    fun showCropperError()
}
