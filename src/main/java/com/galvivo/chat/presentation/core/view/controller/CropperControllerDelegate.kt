/*
 * Runs the image picking and cropping flow on behalf of a Conductor BaseController. It checks and
 * requests storage and camera permissions and launches the gallery, camera, cropper and app
 * settings screens through the controller. Results come back through onActivityResult and
 * onRequestPermissionsResult, which the host controller must forward here. They are then routed by
 * request code to the ICropperPresenter, which makes the decisions. Error display calls go on to
 * concreteCropperView.
 */
package com.galvivo.chat.presentation.core.view.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.support.v13.app.ActivityCompat
import android.support.v4.content.ContextCompat

import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.ICropperPresenter
import com.galvivo.chat.presentation.permissions.view.dialog.PermissionDialog
import com.galvivo.chat.presentation.register.view.activity.CropperActivity

import timber.log.Timber

class CropperControllerDelegate(val controller: BaseController,
                                val presenter: ICropperPresenter,
                                val concreteCropperView: ICropperView,
                                val navigator: Navigator,
                                val cropShape: CropperActivity.CropShape) : ICropperView {

    /**
     * Request codes tell the result callbacks which launch they answer. The _WITH_RATIONALE
     * variants record that a rationale was due before the request, since that check can answer
     * differently once the user has responded.
     */
    companion object {
        const val REQUEST_IMAGE_CAPTURE = 1
        const val REQUEST_SELECT_PHOTO = 2
        const val REQUEST_CODE_ASK_READ_DISK_GRANT = 3
        const val REQUEST_CODE_ASK_READ_CAMERA_GRANT = 4
        const val CROPPER_REQUEST_CODE = 5
        const val REQUEST_CODE_ASK_READ_DISK_GRANT_WITH_RATIONALE = 6
        const val REQUEST_CODE_ASK_READ_CAMERA_GRANT_WITH_RATIONALE = 7
        const val PERMISSION_REQUEST_CODE = 8

        /**
         * Extra keys under which goToCropper puts the source URI, the result URI and the crop
         * shape into the cropper intent.
         */
        const val KEY_EXTRA_INPUT_URI = "key_extra_input_uri"
        const val KEY_EXTRA_OUTPUT_URI = "key_extra_output_uri"
        const val KEY_EXTRA_CROP_SHAPE = "key_extra_crop_shape"
    }

    override fun goToCropper(sourceUri: Uri, resultUri: Uri) {
        val i = Intent(controller.activity, CropperActivity::class.java)
        i.putExtra(KEY_EXTRA_INPUT_URI, sourceUri)
        i.putExtra(KEY_EXTRA_OUTPUT_URI, resultUri)
        i.putExtra(KEY_EXTRA_CROP_SHAPE, cropShape)
        // The result returns with CROPPER_REQUEST_CODE, and onActivityResult uses that code to
        // tell it apart from gallery and camera results.
        controller.startActivityForResult(i, CROPPER_REQUEST_CODE)
    }

    override fun onCropperResult(resultCode: Int, data: Intent) {
        presenter.onCropperResult(resultCode, data)
    }

    override fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent) {
        Timber.d("onPictureResult")
        presenter.onPictureResult(requestCode, resultCode, data)
    }

    override fun hasReadStorageGrant(): Boolean {
        // The `!!` throws if the controller is not attached to an activity. The same holds for the
        // other activity!! calls in this class.
        val hasGrant = ContextCompat.checkSelfPermission(controller.activity!!, Manifest.permission.READ_EXTERNAL_STORAGE)
        return hasGrant == PackageManager.PERMISSION_GRANTED
    }

    override fun hasCameraGrant(): Boolean {
        val hasGrant = ContextCompat.checkSelfPermission(controller.activity!!, Manifest.permission.CAMERA)
        return hasGrant == PackageManager.PERMISSION_GRANTED
    }

    override fun getPictureFromGallery() {
        // Below API 19, ACTION_OPEN_DOCUMENT does not exist, so a GET_CONTENT chooser is used
        // instead. Both branches report back under REQUEST_SELECT_PHOTO.
        if (Build.VERSION.SDK_INT < 19) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            // If resources is null, the chooser gets a null title.
            controller.startActivityForResult(Intent.createChooser(intent, controller.resources?.getString(R.string.settings_change_avatar_camera)), REQUEST_SELECT_PHOTO)
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/gif", "image/png", "image/jpeg"))
            controller.startActivityForResult(intent, REQUEST_SELECT_PHOTO)
        }
    }

    override fun requestReadDiskPermission() {
        // Encodes the rationale state in the request code, for example 6 instead of 3.
        // onRequestPermissionsResult turns that code back into the hasRationaleOnRequest flag.
        var requestCode = REQUEST_CODE_ASK_READ_DISK_GRANT
        if (isShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestCode = REQUEST_CODE_ASK_READ_DISK_GRANT_WITH_RATIONALE
        }
        controller.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                requestCode)
    }

    override fun isShowRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(controller.activity!!, permission)
    }

    override fun showDiskGrantSettingsDialog() {
        // The callback ignores the permission it is passed and opens this app's settings page.
        val permissionDialog = PermissionDialog(controller.activity!!, object : PermissionDialog.GoToSettingsCallback {
            override fun goToSettings(permission: String) {
                openApplicationSettings()
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE)
        permissionDialog.show()
    }

    override fun showCameraGrantSettingsDialog() {
        val permissionDialog = PermissionDialog(controller.activity!!, object : PermissionDialog.GoToSettingsCallback {
            override fun goToSettings(permission: String) {
                openApplicationSettings()
            }
        }, Manifest.permission.CAMERA)
        permissionDialog.show()
    }

    fun openApplicationSettings() {
        val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${controller.activity?.packageName}"))
        // When the user returns from settings, onActivityResult forwards this code to the
        // presenter through onPictureResult. It does the same for every code other than
        // CROPPER_REQUEST_CODE.
        controller.startActivityForResult(appSettingsIntent, PERMISSION_REQUEST_CODE)
    }

    override fun requestCameraPermission() {
        var requestCode = REQUEST_CODE_ASK_READ_CAMERA_GRANT
        if (isShowRationale(Manifest.permission.CAMERA)) {
            requestCode = REQUEST_CODE_ASK_READ_CAMERA_GRANT_WITH_RATIONALE
        }
        controller.requestPermissions(arrayOf(Manifest.permission.CAMERA),
                requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Maps each permission request code to its handler and rationale flag. For example, 7
        // calls onCameraRequestPermissionsResult with true. Unknown codes are only logged.
        when (requestCode) {
            REQUEST_CODE_ASK_READ_DISK_GRANT -> {
                Timber.d("response from permissions dialog")
                onReadDiskRequestPermissionsResult(permissions, grantResults, false)
            }
            REQUEST_CODE_ASK_READ_CAMERA_GRANT -> {
                Timber.d("response from permissions dialog")
                onCameraRequestPermissionsResult(permissions, grantResults, false)
            }
            REQUEST_CODE_ASK_READ_DISK_GRANT_WITH_RATIONALE -> {
                Timber.d("response from permissions dialog")
                onReadDiskRequestPermissionsResult(permissions, grantResults, true)
            }
            REQUEST_CODE_ASK_READ_CAMERA_GRANT_WITH_RATIONALE -> {
                Timber.d("response from permissions dialog")
                onCameraRequestPermissionsResult(permissions, grantResults, true)
            }
            else -> {
                Timber.e("unknown permissions request")
            }
        }
    }

    override fun onReadDiskRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray, hasRationaleOnRequest: Boolean) {
        presenter.onReadDiskRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
    }

    override fun onCameraRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray, hasRationaleOnRequest: Boolean) {
        presenter.onCameraRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
    }

    override fun getPictureFromCamera(uriForPicture: Uri) {
        // Without an attached context, this only logs and starts no activity.
        if (controller.applicationContext == null) {
            Timber.e("something is wrong")
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForPicture)
            // Lets the camera app write the capture into the URI it is given.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // If no installed app handles image capture, nothing is launched and no result ever
            // arrives.
            if (takePictureIntent.resolveActivity(controller.applicationContext!!
                            .packageManager) != null) {
                controller.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cropper result with null data is dropped, so the presenter is not notified.
        if (requestCode == CROPPER_REQUEST_CODE) {
            Timber.d("result from cropper")
            if (data != null) {
                onCropperResult(resultCode, data)
            }
        } else {
            Timber.d("result from other image sources")
            if (data != null) {
                onPictureResult(requestCode, resultCode, data)
            } else {
                // Substitutes an empty Intent so the presenter always receives a non-null one,
                // even when the source returned no data.
                onPictureResult(requestCode, resultCode, Intent())
            }
        }
    }

    /**
     * This and the following error methods only pass through to concreteCropperView.
     */
    override fun showPictureResultError() {
        concreteCropperView.showPictureResultError()
    }

    override fun showDiskGrantsError() {
        concreteCropperView.showDiskGrantsError()
    }

    override fun showCameraGrantsError() {
        concreteCropperView.showCameraGrantsError()
    }

    override fun showCropperError() {
        concreteCropperView.showCropperError()
    }

}
