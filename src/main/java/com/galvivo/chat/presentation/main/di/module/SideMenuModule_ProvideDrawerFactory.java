/*
 * Adapts SideMenuModule.provideDrawer to Dagger's Factory interface, asking the module again on
 * every get() and refusing a null drawer.
 */
package com.galvivo.chat.presentation.main.di.module;

import android.support.v4.widget.DrawerLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SideMenuModule_ProvideDrawerFactory implements Factory<DrawerLayout> {
    private final SideMenuModule module;

    public SideMenuModule_ProvideDrawerFactory(SideMenuModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DrawerLayout get() {
        // A null from the module throws a NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNull(module.provideDrawer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DrawerLayout> create(SideMenuModule module) {
        return new SideMenuModule_ProvideDrawerFactory(module);
    }

    /**
     * Calls the module directly with no null check.
     */
    public static DrawerLayout proxyProvideDrawer(SideMenuModule instance) {
        return instance.provideDrawer();
    }
}
