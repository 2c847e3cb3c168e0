/*
 * Binds one country row's views to its ViewHolder and sends taps on the row to that holder. The
 * constructor finds the name and code TextViews and the row root by id and assigns them to the
 * holder's fields. It then puts a click listener on the root that calls onRowClick. unbind undoes
 * every assignment and may run once per binding.
 */
package com.galvivo.chat.presentation.login.view.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

/**
 * T is the row's ViewHolder; it is held only until unbind clears it.
 */
public class CountryListController$CountriesAdapter$ViewHolder_ViewBinding<T extends CountryListController.CountriesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View countryRowRootView;

  @UiThread
  public CountryListController$CountriesAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.countryNameTV = Utils.findRequiredViewAsType(source, R.id.country_list_item_country_name, "field 'countryNameTV'", TextView.class);
    target.countryCodeTV = Utils.findRequiredViewAsType(source, R.id.country_list_item_country_code, "field 'countryCodeTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.country_list_row_root, "method 'onRowClick'");
    countryRowRootView = view;
    // A DebouncingOnClickListener ignores further clicks until its reset runs on the main thread,
    // so a quick double tap reaches onRowClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countryNameTV = null;
    target.countryCodeTV = null;

    // The root view is kept in a field only so that its listener can be removed here. That
    // listener captures target, so removing it drops the row view's reference to the holder.
    countryRowRootView.setOnClickListener(null);
    countryRowRootView = null;

    this.target = null;
  }
}
