/*
 * Action bar and options menu hooks for a view; ActivityLifeCycleController calls
 * onCreateOptionsMenu on each registered view of this type.
 */
package com.galvivo.chat.presentation.core.view;

import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface IBaseViewToolbar extends IBaseView {

    void setupActionBar(@NonNull ActionBar actionBar);

    void onCreateOptionsMenu(MenuInflater inflater, Menu menu);

    boolean onOptionsItemSelected(MenuItem item);
}
