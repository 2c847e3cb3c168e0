/*
 * Exposes SideMenuModule.provideToggle as a Dagger Factory, calling the module on each get() and
 * rejecting a null toggle.
 */
package com.galvivo.chat.presentation.main.di.module;

import android.support.v7.app.ActionBarDrawerToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SideMenuModule_ProvideToggleFactory implements Factory<ActionBarDrawerToggle> {
    private final SideMenuModule module;

    public SideMenuModule_ProvideToggleFactory(SideMenuModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ActionBarDrawerToggle get() {
        // A null toggle from the module fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(module.provideToggle(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActionBarDrawerToggle> create(SideMenuModule module) {
        return new SideMenuModule_ProvideToggleFactory(module);
    }

    /**
     * Skips the null check that get() applies and returns whatever the module gives.
     */
    public static ActionBarDrawerToggle proxyProvideToggle(SideMenuModule instance) {
        return instance.provideToggle();
    }
}
