/*
 * Wraps SideMenuModule.provideNavigationView as a Dagger Factory; each get() asks the module again
 * and fails on a null view.
 */
package com.galvivo.chat.presentation.main.di.module;

import android.support.design.widget.NavigationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SideMenuModule_ProvideNavigationViewFactory implements Factory<NavigationView> {
    private final SideMenuModule module;

    public SideMenuModule_ProvideNavigationViewFactory(SideMenuModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NavigationView get() {
        // checkNotNull turns a null navigation view into a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(module.provideNavigationView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NavigationView> create(SideMenuModule module) {
        return new SideMenuModule_ProvideNavigationViewFactory(module);
    }

    /**
     * Unlike get(), this passes the module's result straight through, including null.
     */
    public static NavigationView proxyProvideNavigationView(SideMenuModule instance) {
        return instance.provideNavigationView();
    }
}
