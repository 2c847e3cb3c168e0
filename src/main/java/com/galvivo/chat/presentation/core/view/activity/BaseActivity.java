/*
 * Base for screens that wires injection, the layout and ButterKnife in onCreate, then forwards
 * each Android lifecycle callback to the injected IActivityLifeCycleController. View binding and
 * initViews happen on the first onStart rather than in onCreate, using the bundle stored there, so
 * views registered during onCreate are already in the controller. Options menu creation and item
 * selection also go through the controller, and the home item acts as back. Subclasses supply the
 * layout id and the injection step.
 */
package com.galvivo.chat.presentation.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.di.component.AppComponent;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base activity that forwards its lifecycle events to the lifecycle controller.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected IActivityLifeCycleController lifeCycleController;

    /**
     * A new instance starts with true, so a recreated activity binds its views again on its own
     * first start.
     */
    private boolean firstStart = true;

    /**
     * Kept from onCreate because onStart receives no bundle but must pass it on to the controller.
     */
    private Bundle savedInstanceState;

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate: ");
        // Runs before injection and before super.onCreate, so an override must not touch the
        // controller or any views.
        onInitExtraVars();
        final HiveApp app = (HiveApp)getApplication();
        // lifeCycleController is only filled by injection and is used a few lines below, so the
        // subclass's setupComponent must inject this activity.
        setupComponent(app.component());
        super.onCreate(savedInstanceState);
        // A layout id of -1 means the subclass sets no content here, and ButterKnife binding is
        // skipped as well.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        lifeCycleController.setActivityName(getClass().getSimpleName());
        this.savedInstanceState = savedInstanceState;
        lifeCycleController.onCreate(savedInstanceState);
    }

    @CallSuper
    @Override
    protected void onRestart() {
        super.onRestart();
        Timber.d("onRestart: ");
        lifeCycleController.onRestart();
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("onSaveInstanceState: ");
        lifeCycleController.onSaveInstanceState(outState);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onStop() {
        Timber.d("onStop: ");
        super.onStop();
        lifeCycleController.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy: ");
        lifeCycleController.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Timber.d("onContentChanged: ");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult: ");
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        Timber.d("onPause: ");
        lifeCycleController.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume: ");
        lifeCycleController.onResume();
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        Timber.d("onStart: ");
        if (firstStart) {
            firstStart = false;
            // Runs only once, after onCreate has finished, so views registered there get bindView
            // and presenter restore before initViews and before the first presenter init below.
            lifeCycleController.onViewCreated(getWindow().getDecorView(), savedInstanceState);
            lifeCycleController.initViews(savedInstanceState);
        }
        // Runs on every start, including the one after onRestart.
        lifeCycleController.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Views add their items before the superclass returns whether the menu is shown.
        lifeCycleController.onCreateOptionMenu(menu, getMenuInflater());
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Optional hook for reading extras; the default does nothing.
     */
    protected void onInitExtraVars() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The controller only logs the item, so the return value depends solely on the branch
        // below.
        lifeCycleController.onOptionsItemSelected(item);

        boolean result;
        // The action bar home button behaves like the back button and counts as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void setupComponent(AppComponent appComponent);
}
