/*
 * Connects the create-room dialog's layout to a CreateRoomDialog. It stores the input, progress
 * bar and OK button on the target and routes OK taps to onApprove and cancel taps to onCancel. The
 * cancel button is bound only for its click, so the target has no field for it. unbind clears the
 * three fields and both listeners and may run only once.
 */
package com.galvivo.chat.presentation.room.edit.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class CreateRoomDialog_ViewBinding implements Unbinder {
    private CreateRoomDialog target;

    /**
     * Clicked views are kept here so unbind can detach their listeners independently of the
     * target's fields.
     */
    private View okButtonView;
    private View cancelButtonView;

    @UiThread
    public CreateRoomDialog_ViewBinding(final CreateRoomDialog target, View source) {
        this.target = target;


        target.input = Utils.findRequiredViewAsType(source,
                R.id.room_create_dialog_input, "field 'input'", EditText.class);
        target.progress = Utils.findRequiredViewAsType(source,
                R.id.room_create_dialog_progress, "field 'progress'", ProgressBar.class);

        View view = Utils.findRequiredView(source,
                R.id.room_create_dialog_ok_btn, "field 'okButton' and method 'onApprove'");
        target.okButton = Utils.castView(view,
                R.id.room_create_dialog_ok_btn, "field 'okButton'", Button.class);
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApprove();
            }
        });

        // The same view variable is reused for the cancel button. Its description mentions only
        // the method because no field is assigned from it.
        view = Utils.findRequiredView(source,
                R.id.room_create_dialog_cancel_btn, "method 'onCancel'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target shows the bindings were already cleared, so a second unbind throws.
        final CreateRoomDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.input = null;
        target.progress = null;
        // Only three fields are cleared because the cancel button was never stored on the target.
        target.okButton = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;

        // Dropping the target releases the dialog and makes further unbind calls fail.
        this.target = null;
    }
}
