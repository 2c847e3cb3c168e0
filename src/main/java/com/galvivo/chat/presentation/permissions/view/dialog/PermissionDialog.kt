/*
 * Shows a cancelable dialog on a transparent background that explains why a permission is needed
 * and offers a way to settings. In onCreate, the permission given to the constructor picks the
 * icon and text. The same permission is passed back through GoToSettingsCallback when the settings
 * button is pressed.
 */
package com.galvivo.chat.presentation.permissions.view.dialog

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.galvivo.chat.R
import kotterknife.bindView

class PermissionDialog(context: Context,
                       private val goToSettingsCallback: GoToSettingsCallback,
                       private val permission: String
) : AlertDialog(context) {

    val iconIv by bindView<ImageView>(R.id.permission_dialog_icon)
    val textTv by bindView<TextView>(R.id.permission_dialog_text)
    val cancelTv by bindView<Button>(R.id.permission_dialog_cancel)
    val toSettingsTv by bindView<Button>(R.id.permission_dialog_to_settings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views bound with bindView are looked up lazily, so they can only be used after
        // setContentView has run here.
        setContentView(R.layout.permission_dialog)
        ButterKnife.bind(this)

        setCancelable(true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Only READ_EXTERNAL_STORAGE and CAMERA set content. Any other permission leaves the
        // layout's icon and text unchanged.
        when (permission) {
            READ_EXTERNAL_STORAGE -> {
                iconIv.setImageResource(R.drawable.gallery_icon_access)
                textTv.text = context.getString(R.string.request_disk_permission_dialog_description)
            }
            CAMERA -> {
                iconIv.setImageResource(R.drawable.photo_icon_access)
                textTv.text = context.getString(R.string.request_camera_permission_dialog_description)
            }
        }

        cancelTv.setOnClickListener { dismiss() }
        toSettingsTv.setOnClickListener {
            // Dismisses first, then gives the callback the permission set at construction.
            dismiss()
            goToSettingsCallback.goToSettings(permission)
        }
    }

    interface GoToSettingsCallback {

        fun goToSettings(permission: String)
    }
}
