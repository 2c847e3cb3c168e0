/*
 * Adds activity-only callbacks for start, restart, stop, destroy and the options menu, plus a name
 * used in log tags. BaseActivity calls each of them from its matching Android callback.
 */
package com.galvivo.chat.presentation.core.view.activity;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.galvivo.chat.presentation.core.view.ILifecycleController;

public interface IActivityLifeCycleController extends ILifecycleController {

    void onDestroy();

    void setActivityName(String name);

    void onStart();

    void onRestart();

    void onStop();

    void onOptionsItemSelected(MenuItem item);

    void onCreateOptionMenu(Menu menu, MenuInflater menuInflater);
}
