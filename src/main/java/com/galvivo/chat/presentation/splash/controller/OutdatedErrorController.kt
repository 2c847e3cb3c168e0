/*
 * Shows a blocking, non-cancelable update dialog over a full-screen stub layout when the
 * controller attaches, with no presenter and no title. On attach it makes the status and
 * navigation bars translucent, then builds the dialog from the hosting activity. On detach it
 * dismisses and drops that dialog, so each attach creates a fresh one. Any key press while the
 * dialog is open finishes the activity, while the positive button opens the store page at APP_URI.
 */
package com.galvivo.chat.presentation.splash.controller

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v7.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.view.controller.BaseController

class OutdatedErrorController : BaseController() {

    override fun getPresenter(): IBasePresenter? = null

    override fun getTitle(): CharSequence = ""

    override fun setupComponent() {
    }

    override fun getLayoutId(): Int = R.layout.splash_layout_stub

    override fun onViewBound(view: View) {
    }

    override fun hasToolbarLayoutWrapper(): Boolean = false

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Translucent status and navigation bars
        if (Build.VERSION.SDK_INT >= 19) {
            activity?.window?.apply {
                setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        showUpdateDialog()
    }

    private var updateDialog: AlertDialog? = null

    /**
     * Dismissing here keeps the dialog window from outliving the detached view, and clearing the
     * field lets the next attach build a new one.
     */
    override fun onDetach(view: View) {
        updateDialog?.dismiss()
        updateDialog = null
        super.onDetach(view)
    }

    private fun showUpdateDialog() {
        // With no activity attached nothing is shown and updateDialog stays null.
        activity?.let {
            updateDialog = AlertDialog.Builder(it)
                    .setTitle(R.string.outdated_app_error_title)
                    .setMessage(R.string.outdated_app_error)
                    .setOnKeyListener(object : DialogInterface.OnKeyListener {
                        // Fires for every key event, down and up alike, including Back; returning
                        // true consumes it after the activity is asked to finish.
                        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                            activity?.finish()
                            return true
                        }
                    })
                    .setCancelable(false)
                    .setPositiveButton(
                            R.string.settings_cache_dialog_ok,
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    navigateToPlayStore()
                                }
                            }
                    )
                    .show()
        }
    }

    private fun navigateToPlayStore() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(APP_URI)))
    }

    companion object {
        var APP_URI = "market://details?id=com.galvivo.chat"
            private set
    }
}
