/*
 * Dialog for entering a room name, with an input, OK and cancel buttons and a progress bar, that
 * reports results through OnCreateRoomCallback. ButterKnife binds the views in onCreate, so the
 * bound fields and the methods that use them work only after the dialog has been created. OK
 * passes the current text and leaves the dialog open; the caller decides when to show progress or
 * dismiss.
 */
package com.galvivo.chat.presentation.room.edit.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.galvivo.chat.R

class CreateRoomDialog(context: Context, private val onChangeNameCallback: OnCreateRoomCallback) :
        Dialog(context, R.style.AppDialog) {

    @BindView(R.id.room_create_dialog_input) lateinit var input: EditText
    @BindView(R.id.room_create_dialog_ok_btn) lateinit var okButton: Button
    @BindView(R.id.room_create_dialog_progress) lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.room_create_dialog)
        ButterKnife.bind(this)
        setCancelable(true)
        input.setSelection(0)
        setOnCancelListener {
            onChangeNameCallback.onCreateRoomCancel()
            clearInput()
        }
    }

    /**
     * Disabling the input and OK button blocks further approvals until hideProgress is called.
     */
    fun showProgress() {
        progress.visibility = View.VISIBLE
        input.isEnabled = false
        okButton.isEnabled = false
    }

    fun hideProgress() {
        progress.visibility = View.GONE
        input.isEnabled = true
        okButton.isEnabled = true
    }

    fun getName(): String {
        return input.text.toString()
    }

    fun clearInput() {
        input.text.clear()
    }

    @OnClick(R.id.room_create_dialog_cancel_btn)
    fun onCancel() {
        onChangeNameCallback.onCreateRoomCancel()
        clearInput()
        // dismiss() does not fire the cancel listener, so the callback is not notified twice.
        dismiss()
    }

    @OnClick(R.id.room_create_dialog_ok_btn)
    fun onApprove() {
        onChangeNameCallback.onCreateRoomOk(input.text.toString())
    }

    interface OnCreateRoomCallback {
        fun onCreateRoomCancel()
        fun onCreateRoomOk(name: String)
    }
}
