/*
 * Finds the country list screen's RecyclerView, progress bar and error text by id and assigns them
 * to the controller. A required view missing from the layout, or one of the wrong type, makes
 * construction throw. unbind sets all three fields back to null, which the controller's null
 * checks guard against.
 */
package com.galvivo.chat.presentation.login.view.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public class CountryListController_ViewBinding<T extends CountryListController> implements Unbinder {
  protected T target;

  @UiThread
  public CountryListController_ViewBinding(T target, View source) {
    this.target = target;

    target.countryListRV = Utils.findRequiredViewAsType(source, R.id.country_list_rv, "field 'countryListRV'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.country_list_pb, "field 'progressBar'", ProgressBar.class);
    target.errorTV = Utils.findRequiredViewAsType(source, R.id.country_list_error_tv, "field 'errorTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countryListRV = null;
    target.progressBar = null;
    target.errorTV = null;

    this.target = null;
  }
}
