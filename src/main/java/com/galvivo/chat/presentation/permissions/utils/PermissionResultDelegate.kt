/*
 * Sorts the result of one runtime permission request into one of the callback's five outcomes,
 * looking only at the first entry of each array. A stored per-permission flag tells a first denial
 * apart from later ones.
 */
package com.galvivo.chat.presentation.permissions.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.support.v13.app.ActivityCompat
import com.galvivo.chat.domain.IUserPreferencesManager

class PermissionResultDelegate(val userPreferences: IUserPreferencesManager, val activity: Activity) {

    fun checkResult(permissions: Array<out String>?, grantResults: IntArray?, permission: String, hasRationaleOnRequest: Boolean, callback: PermissionsResultCallback) {
        // Null or empty arrays, or a first entry for some other permission, are reported as
        // grantsError.
        if (permissions?.isNotEmpty() == true && grantResults?.isNotEmpty() == true && permissions[0] == permission) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.granted()
            } else {
                if (userPreferences.hasPermissionRequested(permission)) {
                    // On a repeat denial, notGrantedAuto is chosen only when no rationale was
                    // shown at request time and the system would not show one now.
                    if (hasRationaleOnRequest || isShowRationale(permission)) {
                        callback.notGranted()
                    } else {
                        callback.notGrantedAuto()
                    }
                } else {
                    userPreferences.permissionRequested(permission)
                    callback.notGrantedFirstTime()
                }
            }
        } else {
            callback.grantsError()
        }
    }

    fun isShowRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
