/*
 * Shows a cancelable dialog for editing a name, prefilled with the current one, and reports the
 * outcome to OnChangeNameCallback. Both cancel paths call onNameChangeCancel. OK only hands the
 * typed text to onNameChangeApprove and leaves the dialog open, so the caller drives progress,
 * error display and dismissal through IChangeNameDialogView.
 */
package com.galvivo.chat.presentation.settings.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.galvivo.chat.R
import com.galvivo.chat.presentation.settings.view.IChangeNameDialogView

class ChangeNameDialog(context: Context,
                               private val onChangeNameCallback: OnChangeNameCallback,
                               private val currentName: String)
    : Dialog(context, R.style.AppDialog), IChangeNameDialogView {

    @BindView(R.id.settings_change_name_dialog_input)
    lateinit var input: EditText

    @BindView(R.id.settings_change_name_dialog_error)
    lateinit var errorView: TextView

    @BindView(R.id.settings_change_name_dialog_progress)
    lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_change_name_dialog)
        // Binding must follow setContentView so the annotated views exist; the lateinit fields
        // throw if they are read before onCreate has run.
        ButterKnife.bind(this)
        setCancelable(true)
        input.setText(currentName)
        // Puts the cursor after the prefilled text, for example at index 3 for "Ann".
        input.setSelection(currentName.length)
        // Covers system cancels such as Back. The dismiss() in onCancel does not trigger this
        // listener, so the cancel callback fires once per close.
        setOnCancelListener {
            onChangeNameCallback.onNameChangeCancel()
        }
    }

    override fun showError() {
        errorView.visibility = View.VISIBLE
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    @OnClick(R.id.settings_change_name_dialog_cancel_button)
    fun onCancel() {
        onChangeNameCallback.onNameChangeCancel()
        dismiss()
    }

    @OnClick(R.id.settings_change_name_dialog_ok_button)
    fun onApprove(view: View) {
        // Does not dismiss, so the dialog stays open after approval.
        onChangeNameCallback.onNameChangeApprove(input.text.toString())
    }

    override val name: String
        get() = input.text.toString()

    interface OnChangeNameCallback {

        fun onNameChangeCancel()

        fun onNameChangeApprove(name: String)
    }
}
