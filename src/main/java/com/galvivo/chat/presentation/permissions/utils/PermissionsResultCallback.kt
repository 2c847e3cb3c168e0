/*
 * Receives the outcome PermissionResultDelegate picks for one permission request.
 */
package com.galvivo.chat.presentation.permissions.utils

interface PermissionsResultCallback {

    fun granted()

    fun grantsError()

    fun notGranted()

    fun notGrantedAuto()

    fun notGrantedFirstTime()
}
