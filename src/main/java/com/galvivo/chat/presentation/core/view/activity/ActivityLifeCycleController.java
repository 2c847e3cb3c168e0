/*
 * Keeps an ordered list of registered views and relays activity callbacks to them. onViewCreated
 * binds each ILifeCycleView to the root and restores each presenter from the bundle, and initViews
 * then initializes the lifecycle views. Start, resume, pause and save-state reach presenters as
 * init, resume, pause and saveState. Menu creation goes to toolbar views, while restart, stop,
 * destroy and item selection are only logged. A view receives only the events that come after its
 * setupView call, and nothing is ever removed from the list.
 */
package com.galvivo.chat.presentation.core.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.presentation.core.utils.Logger;
import com.galvivo.chat.presentation.core.view.IBaseView;
import com.galvivo.chat.presentation.core.view.IBaseViewToolbar;
import com.galvivo.chat.presentation.core.view.ILifeCycleView;
import com.galvivo.chat.presentation.core.view.IPresenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle controller multicasts lifecycle events from the Activity to all registered views.
 */
public class ActivityLifeCycleController implements IActivityLifeCycleController {

    private final ILogger logger = Logger.get();

    /**
     * Dispatch follows insertion order, and a view added twice is called twice for each event.
     */
    private final List<IBaseView> views = new ArrayList<>();

    /**
     * Starts as the simple class name; setActivityName extends it so each log line shows which
     * activity wrote it.
     */
    private String logTag = ActivityLifeCycleController.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        logger.d(logTag, "onCreate");
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        logger.d(logTag, "onViewCreated");
        // For a view that is both kinds, bindView runs before its presenter's restore;
        // savedInstanceState is null on a fresh launch and is passed on unchanged.
        for (IBaseView currentView : views) {
            if (currentView instanceof ILifeCycleView) {
                ((ILifeCycleView) currentView).bindView(root);
            }
            if (currentView instanceof IPresenterView
                    && ((IPresenterView) currentView).getPresenter() != null) {
                IPresenterView presenterView = (IPresenterView) currentView;
                // A view returning a null presenter is skipped here and in the
                // other dispatch loops.
                presenterView.getPresenter().restore(savedInstanceState);
            }
        }
    }

    @Override
    public void setActivityName(String className) {
        // Appends to the current tag: one call with MainActivity gives
        // ActivityLifeCycleController:MainActivity, and a second call appends again instead of
        // replacing it.
        this.logTag = logTag + ":" + className;
    }

    @Override
    public void onStart() {
        logger.d(logTag, "onStart");
        for (IBaseView currentView : views) {
            if (currentView instanceof IPresenterView
                    && ((IPresenterView) currentView).getPresenter() != null) {
                IPresenterView presenterView = (IPresenterView) currentView;
                // BaseActivity calls this on every start, including the one after onRestart, so
                // init can run many times on one presenter.
                presenterView.getPresenter().init();
            }
        }
    }

    @Override
    public void onRestart() {
        logger.d(logTag, "onRestart");
    }

    @Override
    public void onResume() {
        logger.d(logTag, "onResume");
        for (IBaseView currentView : views) {
            if (currentView instanceof IPresenterView
                    && ((IPresenterView) currentView).getPresenter() != null) {
                IPresenterView presenterView = (IPresenterView) currentView;
                presenterView.getPresenter().resume();
            }
        }
    }

    @Override
    public void onPause() {
        logger.d(logTag, "onPause");

        for (IBaseView currentView : views) {
            if (currentView instanceof IPresenterView
                    && ((IPresenterView) currentView).getPresenter() != null) {
                IPresenterView presenterView = (IPresenterView) currentView;
                presenterView.getPresenter().pause();
            }
        }
    }

    @Override
    public void onStop() {
        logger.d(logTag, "onStop");
    }

    @Override
    public void onDestroy() {
        logger.d(logTag, "onDestroy");
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        // The selected item is not forwarded to any view; each registered view is only written to
        // the log.
        for (IBaseView view : views) {
            logger.d(logTag, "onOptionsItemSelected view:" + view.toString());
        }
    }

    @Override
    public void onCreateOptionMenu(Menu menu, MenuInflater menuInflater) {
        for (IBaseView view : views) {
            // Only toolbar views can add items to the menu, and they do so in registration order.
            if (view instanceof IBaseViewToolbar) {
                final IBaseViewToolbar viewToolbar = (IBaseViewToolbar) view;
                viewToolbar.onCreateOptionsMenu(menuInflater, menu);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        logger.d(logTag, "onSaveInstanceState");
        for (IBaseView currentView : views) {
            if (currentView instanceof IPresenterView
                    && ((IPresenterView) currentView).getPresenter() != null) {
                IPresenterView presenterView = (IPresenterView) currentView;
                // Every presenter writes into the same bundle, so their keys must not collide.
                presenterView.getPresenter().saveState(outState);
            }
        }
    }

    @Override
    public void setupView(@NonNull IBaseView view) {
        logger.d(logTag, "setupView");
        // There is no duplicate or null check, and a view added after BaseActivity's first onStart
        // misses the bind and initViews pass.
        views.add(view);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs after onViewCreated, so lifecycle views are already bound when they initialize.
        for (IBaseView view : views) {
            if (view instanceof ILifeCycleView) {
                ((ILifeCycleView) view).initViews(savedInstanceState);
            }
        }
    }
}
