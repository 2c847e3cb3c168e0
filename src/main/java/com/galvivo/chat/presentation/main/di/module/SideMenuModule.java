/*
 * Dagger module that exposes the side menu's drawer, toggle and navigation view by forwarding each
 * request to the SideMenuProvider given at construction.
 */
package com.galvivo.chat.presentation.main.di.module;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;

import com.galvivo.chat.presentation.core.di.scope.PerActivity;
import com.galvivo.chat.presentation.main.view.SideMenuProvider;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SideMenuModule {
    /**
     * Read on every provides call; nothing is cached, so each request goes back to the provider.
     */
    SideMenuProvider sideMenuProvider;

    public SideMenuModule(SideMenuProvider sideMenuProvider) {
        this.sideMenuProvider = sideMenuProvider;
    }

    @Provides
    ActionBarDrawerToggle provideToggle() {
        return sideMenuProvider.provideToggle();
    }

    @Provides
    DrawerLayout provideDrawer() {
        return sideMenuProvider.provideDrawer();
    }

    @Provides
    NavigationView provideNavigationView() {
        return sideMenuProvider.provideNavigationView();
    }
}
