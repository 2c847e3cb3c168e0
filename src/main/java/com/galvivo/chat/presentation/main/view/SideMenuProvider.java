/*
 * Exposes the side-menu widgets: a DrawerLayout, a NavigationView and an ActionBarDrawerToggle.
 */
package com.galvivo.chat.presentation.main.view;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;

public interface SideMenuProvider {

    DrawerLayout provideDrawer();
    NavigationView provideNavigationView();
    ActionBarDrawerToggle provideToggle();
}
