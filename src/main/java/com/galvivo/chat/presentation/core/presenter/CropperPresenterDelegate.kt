/*
 * Coordinates taking an avatar picture from the camera or the gallery, checking permissions first,
 * and handing the picture to a cropper screen. getPictureFromCamera and getPictureFromGallery
 * either ask the view to launch the picker or ask it to request the missing permission. The
 * permission-result handlers repeat that launch once the permission is granted. onPictureResult
 * then builds a source URI and a new cache URI under avatars/user for the cropped output.
 * onCropperResult passes the cropped URI back to the presenter. Every view call goes through
 * refCall or a null check on the weak reference.
 */
package com.galvivo.chat.presentation.core.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.galvivo.chat.presentation.core.utils.LangUtils.refCall
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import com.galvivo.chat.presentation.permissions.utils.PermissionsResultCallback
import io.reactivex.functions.Consumer
import java.io.File
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * The view is held only weakly, so this delegate does not keep it alive. The presenter receives
 * only the final cropped URI.
 */
class CropperPresenterDelegate(val presenter: ICropperPresenter,
                               val imageContextHelper: IImageContextHelper,
                               val viewReference: WeakReference<ICropperView>,
                               val permissionResultDelegate: PermissionResultDelegate) {

    // Request code 1 is the camera, 2 is the gallery
    fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent) {
        // A cancelled or failed pick for either known request code shows an error and returns. Any
        // other request code skips this check and is only logged by the else branch.
        if (resultCode != Activity.RESULT_OK && (requestCode == 2 || requestCode == 1)) {
            refCall(viewReference, Consumer { view -> view.showPictureResultError() })
            return
        }

        when (requestCode) {
            1 -> {
                // The camera source is read from the helper's temp URI, the same call that
                // produced the URI given to the camera before launch.
                val pictureFromCameraUri = imageContextHelper.getTempUriForExternalWrite()

                // The file name is the current millisecond time plus .jpg, so each crop gets its
                // own cache file.
                val croppedPictureUriCachePath = arrayOf("avatars", "user", System.currentTimeMillis().toString() + ".jpg")
                val uriForCroppedImageUri = imageContextHelper.getUriForCacheFile(*croppedPictureUriCachePath)
                // Without both URIs the cropper would have no input or no output, so an error is
                // shown instead.
                if (pictureFromCameraUri == null || uriForCroppedImageUri == null) {
                    Timber.e("cannot get resources uri")
                    refCall(viewReference, Consumer { view -> view.showPictureResultError() })

                } else
                    refCall(viewReference, Consumer { view -> view.goToCropper(pictureFromCameraUri, uriForCroppedImageUri) })


            }

            2 -> {
                val localUri = data.data

                val selectedImageUri = data.data
                // The gallery URI is resolved to a file path so the cropped copy keeps its
                // extension; for example, photo.png gives a .png cache name. The cropper then gets
                // a file URI for that path.
                val path = imageContextHelper.getPathFromLocalUri(selectedImageUri)
                val pictureFile = File(path)
                val ext = pictureFile.extension


                val uriForCroppedImageUri = imageContextHelper.getUriForCacheFile("avatars", "user", System.currentTimeMillis().toString() + "." + ext)
                if (uriForCroppedImageUri == null || localUri == null) {
                    Timber.e("cannot get resources uri")
                    refCall(viewReference, Consumer { view -> view.showPictureResultError() })
                } else
                    refCall(viewReference, Consumer { view -> view.goToCropper(Uri.fromFile(File(path)), uriForCroppedImageUri) })

            }

            else -> Timber.e("unknown case")
        }


    }

    /**
     * Only an OK result with data counts as success. A missing URI in that case is ignored
     * silently, and any other result shows the cropper error.
     */
    fun onCropperResult(resultCode: Int, data: Intent?) {
        Timber.d("onCropperResult")
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The cropper returns its output URI under this extra key.
            val croppedPictureUri = data.getParcelableExtra<Uri>("key_extra_input_uri")
            if (croppedPictureUri != null) {
                Timber.d("cropper uri:$croppedPictureUri")
                presenter.onCropperSuccess(croppedPictureUri)
            }
        } else {
            refCall(viewReference, Consumer { view -> view.showCropperError() })
        }
    }

    fun getPictureFromGallery() {

        // Opens the gallery at once if read access is already granted. Otherwise it requests
        // access, and onReadDiskRequestPermissionsResult continues from there.
        refCall(viewReference, Consumer { view ->
            if (view.hasReadStorageGrant()) {
                view.getPictureFromGallery()
            } else {
                view.requestReadDiskPermission()
            }
        })

    }

    fun onReadDiskRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
        // The view is looked up once; if it is gone, the permission result is dropped.
        val view = viewReference.get()
        if (view != null)

            // The delegate chooses the callback from the grant arrays and the rationale flag.
            // Plain and first-time denials are only logged.
            permissionResultDelegate.checkResult(permissions, grantResults, Manifest.permission.READ_EXTERNAL_STORAGE, hasRationaleOnRequest, object : PermissionsResultCallback {
                override fun grantsError() {
                    view.showDiskGrantsError()
                }

                override fun granted() {
                    view.getPictureFromGallery()
                }

                override fun notGrantedAuto() {
                    view.showDiskGrantSettingsDialog()
                }

                override fun notGranted() {
                    Timber.d("notGranted disk")

                }

                override fun notGrantedFirstTime() {
                    Timber.d("notGrantedFirstTime disk")
                }
            })
    }

    fun onCameraRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
        val view = viewReference.get()
        if (view != null)
            permissionResultDelegate.checkResult(permissions, grantResults, Manifest.permission.CAMERA, hasRationaleOnRequest, object : PermissionsResultCallback {
                override fun grantsError() {
                    view.showCameraGrantsError()
                }

                // On grant this repeats getPictureFromCamera's steps, and it needs a writable temp
                // URI before launching.
                override fun granted() {
                    val pictureFromCameraUri = imageContextHelper.getTempUriForExternalWrite()
                    if (pictureFromCameraUri == null) {
                        view.showPictureResultError()
                        Timber.e("cannot get temp uri")
                    } else
                        view.getPictureFromCamera(pictureFromCameraUri)
                }

                override fun notGrantedAuto() {
                    view.showCameraGrantSettingsDialog()
                }

                override fun notGranted() {
                    Timber.d("notGranted camera")

                }

                override fun notGrantedFirstTime() {
                    Timber.d("notGrantedFirstTime camera")
                }
            })
    }

    fun getPictureFromCamera() {


        refCall(viewReference, Consumer { view ->
            if (view.hasCameraGrant()) {
                val pictureFromCameraUri = imageContextHelper.getTempUriForExternalWrite()

                if (pictureFromCameraUri == null) {
                    refCall(viewReference, Consumer { view -> view.showPictureResultError() })
                    Timber.e("cannot get temp uri")
                } else view.getPictureFromCamera(pictureFromCameraUri)

            } else {
                view.requestCameraPermission()
            }
        })

    }
}
