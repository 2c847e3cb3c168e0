/*
 * Dagger module that passes the ActionBar and Toolbar of a ToolbarProvider, given to its
 * constructor, into the object graph. Each @Provides method asks that provider again on every call
 * and stores nothing.
 */
package com.galvivo.chat.presentation.main.di.module;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.galvivo.chat.presentation.core.di.scope.PerActivity;
import com.galvivo.chat.presentation.main.view.ToolbarProvider;

import dagger.Provides;

@PerActivity
@dagger.Module
public class ToolbarModule {

    ToolbarProvider toolbarProvider;

    public ToolbarModule(ToolbarProvider mToolbarProvider) {
        this.toolbarProvider = mToolbarProvider;
    }

    @Provides
    ActionBar provideActionBar(){
        return toolbarProvider.provideActionBar();
    }

    @Provides
    Toolbar provideToggle(){
        return toolbarProvider.provideToolbar();
    }
}
