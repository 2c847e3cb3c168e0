/*
 * Connects a ChangeNameDialog to its inflated layout. The constructor finds the input field, error
 * text and progress bar inside source and stores them on the dialog, then attaches click listeners
 * so the cancel button calls onCancel and the OK button calls onApprove. Both buttons are kept in
 * fields so that unbind can remove their listeners later. unbind may run only once: it clears the
 * dialog's view fields and both listeners, and a second call throws.
 */
package com.galvivo.chat.presentation.settings.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class ChangeNameDialog_ViewBinding implements Unbinder {
  private ChangeNameDialog target;

  private View view2131755476;

  private View view2131755477;

  @UiThread
  public ChangeNameDialog_ViewBinding(ChangeNameDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing from source or
    // the view has another type, so the dialog's fields are never left null after construction.
    target.input = Utils.findRequiredViewAsType(source, R.id.settings_change_name_dialog_input, "field 'input'", EditText.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.settings_change_name_dialog_error, "field 'errorView'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.settings_change_name_dialog_progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.settings_change_name_dialog_cancel_btn, "method 'onCancel'");
    view2131755476 = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so a fast
    // double tap does not run onCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_change_name_dialog_ok_btn, "method 'onApprove'");
    view2131755477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApprove(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNameDialog target = this.target;
    // target is copied to a local and nulled at once, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.errorView = null;
    target.progress = null;

    view2131755476.setOnClickListener(null);
    view2131755476 = null;
    view2131755477.setOnClickListener(null);
    view2131755477 = null;
  }
}
