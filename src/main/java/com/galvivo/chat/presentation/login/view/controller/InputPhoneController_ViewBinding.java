/*
 * Binds InputPhoneController's phone field, toolbar, two country EditTexts and progress bar from
 * the layout. The country code and country fields are both assigned as fields and used as click
 * targets. Their views are also kept in private fields so unbind can remove the listeners. A
 * missing view or a view of the wrong type makes the constructor throw. unbind clears all five
 * fields and both listeners, and fails if called a second time.
 */
package com.galvivo.chat.presentation.login.view.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public class InputPhoneController_ViewBinding<T extends InputPhoneController> implements Unbinder {
  protected T target;

  private View countryCodeEdtView;

  private View countryEdtView;

  @UiThread
  public InputPhoneController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.input_phone_phone_edtTxt, "field 'phoneEdt'", TextInputEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click method. The description names both, so an
    // error about a missing view mentions both uses.
    view = Utils.findRequiredView(source, R.id.input_phone_country_code_edtTxt, "field 'codeEdt' and method 'onCountryCodeEdtClick'");
    // castView throws if the view with this id is not an EditText.
    target.codeEdt = Utils.castView(view, R.id.input_phone_country_code_edtTxt, "field 'codeEdt'", EditText.class);
    countryCodeEdtView = view;
    // Debounced, so a quick double tap calls onCountryCodeEdtClick only once and does not open the
    // country list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeEdtClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_phone_country_edtTxt, "field 'countryEdt' and method 'onCountryTextEdtClick'");
    target.countryEdt = Utils.castView(view, R.id.input_phone_country_edtTxt, "field 'countryEdt'", EditText.class);
    countryEdtView = view;
    // The same debounced handling for the country name field, routed to onCountryTextEdtClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryTextEdtClick();
      }
    });
    target.checkPhonePB = Utils.findRequiredViewAsType(source, R.id.input_phone_wait_phone_check_pb, "field 'checkPhonePB'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneEdt = null;
    target.toolbar = null;
    target.codeEdt = null;
    target.countryEdt = null;
    target.checkPhonePB = null;

    // Each anonymous listener captures target. Removing the listeners drops the views' references
    // to the controller, and the saved views are then released.
    countryCodeEdtView.setOnClickListener(null);
    countryCodeEdtView = null;
    countryEdtView.setOnClickListener(null);
    countryEdtView = null;

    this.target = null;
  }
}
