/*
 * Butter Knife binding for InputPinController. The constructor looks up each of the five views by
 * id in the source view and stores it in the matching controller field. unbind sets those fields
 * and the target back to null, and the controller's null checks rely on that. A binding can be
 * cleared only once.
 */
package com.galvivo.chat.presentation.login.view.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public class InputPinController_ViewBinding<T extends InputPinController> implements Unbinder {
  protected T target;

  @UiThread
  public InputPinController_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.headerTxt = Utils.findRequiredViewAsType(source, R.id.input_code_header_txt, "field 'headerTxt'", TextView.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.input_code_code_edt, "field 'codeEdt'", TextInputEditText.class);
    target.codeEdtLayout = Utils.findRequiredViewAsType(source, R.id.input_code_code_til, "field 'codeEdtLayout'", TextInputLayout.class);
    target.sendAgainTxt = Utils.findRequiredViewAsType(source, R.id.input_code_send_again_txt, "field 'sendAgainTxt'", TextView.class);
    target.checkWaitPB = Utils.findRequiredViewAsType(source, R.id.input_code_check_code_pb, "field 'checkWaitPB'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerTxt = null;
    target.codeEdt = null;
    target.codeEdtLayout = null;
    target.sendAgainTxt = null;
    target.checkWaitPB = null;

    this.target = null;
  }
}
