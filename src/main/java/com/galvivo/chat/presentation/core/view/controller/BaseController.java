/*
 * Base for screen controllers: it builds each view, by default inside a toolbar wrapper whose stub
 * receives the subclass layout, then binds fields, sets up the component and lets the subclass
 * finish the view. Create, attach, detach and back callbacks are forwarded in order to registered
 * IViewDelegate objects, and lifecycle and state calls go to the presenter from getPresenter
 * whenever it is non-null. A subscription to the application's foreground state drives
 * onForeground and onBackground until onDestroy. Resource helpers log and fall back to empty or
 * zero values when no activity is attached.
 */
package com.galvivo.chat.presentation.core.view.controller;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.galvivo.chat.R;
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.di.contract.HasComponent;
import com.galvivo.chat.presentation.core.utils.ForegroundChecker;
import com.galvivo.chat.presentation.core.utils.Logger;
import com.galvivo.chat.presentation.core.view.IPresenterView;
import com.galvivo.chat.presentation.core.view.IViewDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * Base controller class for all controllers
 * Incapsulate logic for injects and listeners
 */
public abstract class BaseController extends Controller implements IPresenterView {
    private static final String ERROR_MSG_ACTIVITY_IS_NULL = "getActivity() is null!";

    /**
     * Delegates in registration order; each receives onCreateView, onAttach, onDetach and onBack,
     * and a delegate added after onCreateView misses that call for the current view.
     */
    private final List<IViewDelegate> viewDelegates = new LinkedList<>();
    /**
     * Created in onCreateView and disposed only in onDestroy, so recreating the view does not
     * subscribe again.
     */
    private Disposable backgroundSub;
    /**
     * toggle, toolbar and actionBar are assigned only by initToolbar, so they stay null for
     * controllers without the toolbar wrapper.
     */
    protected ActionBarDrawerToggle toggle;
    protected Toolbar toolbar;
    private Unbinder unbinder;
    protected ActionBar actionBar;

    public BaseController() {
    }

    /**
     * Conductor saves these args and hands them back to the Bundle constructor on recreation.
     */
    public BaseController(@Nullable Bundle args) {
        super(args);
    }

    /**
     * Use this method to hook {@link ButterKnife#bind(Object, android.view.View)} and other view-bind libraries
     */
    @CallSuper
    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view;
        // With the wrapper, the subclass layout goes into the wrapper's stub and the toolbar
        // becomes the activity's action bar before anything is bound.
        if (hasToolbarLayoutWrapper()) {
            view = inflater.inflate(R.layout.layout_wrapper_with_toolbar, container, false);
            inflateControllerLayout(view, getLayoutId());
            initToolbar(view);
        } else {
            //Simple components have getLayoutId() layout.
            view = inflater.inflate(getLayoutId(), container, false);
        }
        setControllerBackground(view);
        // Binding runs after all inflation, so views from both the wrapper and the subclass layout
        // can be found; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The component is set up before onViewBound and the presenter lazy init, so both can rely
        // on injected members.
        setupComponent();
        initAppVisibilityObserver();
        onViewBound(view);
        for (IViewDelegate vd : viewDelegates) {
            vd.onCreateView();
        }
        // Runs last, after every delegate has seen onCreateView.
        presenterLazyInit();
        return view;
    }

    private void setControllerBackground(View view) {
        View content = getControllerContentView(view);
        if (content != null) {
            content.setBackground(getBackgroundDrawable());
        }
    }

    @Nullable
    protected View getControllerContentView(View view) {
        // With the wrapper, only the view with id controller_layout gets the background, so the
        // toolbar keeps its own; the result is null if that id is absent.
        return hasToolbarLayoutWrapper() ? view.findViewById(R.id.controller_layout) : view;
    }

    @Nullable
    protected Drawable getBackgroundDrawable() {
        // Default is the white colour resource resolved against the activity theme; returning null
        // clears the background.
        return ResourcesCompat.getDrawable(getResources(), R.color.white, getActivity().getTheme());
    }

    private void initAppVisibilityObserver() {
        // Subscribes only when no live subscription exists and an application context is
        // available; otherwise nothing happens.
        if ((backgroundSub == null || backgroundSub.isDisposed()) && this.getApplicationContext() != null) {
            backgroundSub = ((HiveApp) getApplicationContext()).getForegroundCheckerObservable()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(state -> {
                        Timber.d("app state emit event:" + state);
                        // Any state other than BACKGROUND is treated as foreground.
                        if (state == ForegroundChecker.State.BACKGROUND) {
                            onBackground();
                        } else {
                            onForeground();
                        }
                    });
        }
    }

    private void inflateControllerLayout(View view, int layoutId) {
        // The wrapper layout must contain a ViewStub with id layout_stub, or this cast or inflate
        // fails.
        ViewStub stub = (ViewStub) view.findViewById(R.id.layout_stub);
        stub.setLayoutResource(layoutId);
        stub.inflate();
    }

    private void initToolbar(View view) {
        // The host activity must be an AppCompatActivity, or a ClassCastException is thrown.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        appCompatActivity.setSupportActionBar(toolbar);
        actionBar = appCompatActivity.getSupportActionBar();
        // Built without a DrawerLayout; UpNavigationDelegate only switches its indicator and sets
        // its navigation click listener.
        toggle = new ActionBarDrawerToggle(appCompatActivity, null, toolbar, R.string.sidemenu_navigation_drawer_open, R.string.sidemenu_navigation_drawer_close);
    }

    private void presenterLazyInit() {
        // init runs only when no presenter exists yet and firstInitPresenter returns true; an
        // override returning true must leave getPresenter non-null, or the next line throws
        // NullPointerException.
        if (getPresenter() == null) {
            if (this.firstInitPresenter()) {
                getPresenter().init();
            }
        }
    }

    /**
     * @return true if presenter first time init.
     * Override this method if you want to lazy presenter init
     */
    protected boolean firstInitPresenter() {
        // Default false, so init is never called here unless a subclass opts in.
        return false;
    }

    /**
     * Use this method to hook presenter resume
     */
    @Override
    @CallSuper
    protected void onAttach(@NonNull View view) {
        // Delegates run before the presenter resumes, as in onDetach, where they also run before
        // pause.
        for (IViewDelegate viewDelegate : viewDelegates) {
            viewDelegate.onAttach();
        }
        if (getPresenter() != null) {
            getPresenter().resume();
        }
    }

    /**
     * Return is need controller wrapper around controller content
     *
     * @return false, if there is need no back need no wrap controller content
     */
    protected boolean hasToolbarLayoutWrapper() {
        // Override with false to inflate getLayoutId directly and skip all toolbar setup.
        return true;
    }

    /**
     * Use this method to hook presenter foreground/background
     */
    protected void onBackground() {
        if (getPresenter() != null) {
            getPresenter().onBackground();
        }
    }

    protected void onForeground() {
        if (getPresenter() != null) {
            getPresenter().onForeground();
        }
    }

    /**
     * Use this method to hook presenter pause
     */
    @CallSuper
    @Override
    protected void onDetach(@NonNull View view) {
        for (IViewDelegate viewDelegate : viewDelegates) {
            viewDelegate.onDetach();
        }
        if (getPresenter() != null) {
            getPresenter().pause();
        }
    }

    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent and hold a component of componentType, or
        // a ClassCastException is thrown.
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }

    protected <C> C getControllerComponent(Class<C> componentType) {
        // Same contract as getComponent, applied to the parent controller, which must exist.
        return componentType.cast(((HasComponent) getParentController()).getComponent());
    }

    protected void addViewDelegate(IViewDelegate viewDelegate) {
        viewDelegates.add(viewDelegate);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract CharSequence getTitle();

    protected abstract void onViewBound(@NonNull View view);

    protected abstract void setupComponent();

    public String getString(@StringRes int stringResId) {
        // Without an attached activity the error is logged and an empty string is returned instead
        // of throwing.
        if (getActivity() == null) {
            Logger.get(BaseController.class).e(ERROR_MSG_ACTIVITY_IS_NULL);
            return "";
        }
        return getActivity().getString(stringResId);
    }

    public float getDimen(@DimenRes int dimenRes) {
        if (getActivity() == null) {
            Timber.e(ERROR_MSG_ACTIVITY_IS_NULL);
            return 0f;
        }
        // Returns the size in pixels, e.g. 16dp on a screen of density 2 gives 32f.
        return getActivity().getResources().getDimension(dimenRes);
    }

    public String getString(@StringRes int stringResId, Object... formatArgs) {
        if (getActivity() == null) {
            Logger.get(BaseController.class).e(ERROR_MSG_ACTIVITY_IS_NULL);
            return "";
        }
        return getActivity().getString(stringResId, formatArgs);
    }

    /**
     * @param colorRes - resource id of color
     * @return int representation of color. NOT COLOR
     */
    public int getColor(@ColorRes int colorRes) {
        if (getActivity() == null) {
            Logger.get(BaseController.class).e(ERROR_MSG_ACTIVITY_IS_NULL);
            return 0;
        }
        // Resolving against the activity theme lets themed colour resources follow the current
        // theme.
        return ResourcesCompat.getColor(getResources(), colorRes, getActivity().getTheme());
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // unbinder is null if no view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        Timber.d("ROTATE onDestroy");
        // Presenter teardown and disposing the foreground subscription happen only here, when the
        // controller itself is destroyed, not when its view is.
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
        if (backgroundSub != null && !backgroundSub.isDisposed()) {
            backgroundSub.dispose();
        }
    }

    @Override
    @CallSuper
    public boolean handleBack() {
        for (IViewDelegate viewDelegate : viewDelegates) {
            // Each delegate is told about the back press but cannot consume it; the result comes
            // only from the base implementation.
            viewDelegate.onBack();
        }
        return super.handleBack();
    }

    @CallSuper
    public void onBackToolbarClick() {
    }

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        // Presenter state goes into the same view-state bundle that onRestoreViewState hands back
        // to restore.
        if (getPresenter() != null) {
            getPresenter().saveState(outState);
        }
        super.onSaveViewState(view, outState);
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        if (getPresenter() != null) {
            getPresenter().restore(savedViewState);
        }
        super.onRestoreViewState(view, savedViewState);
    }
}
