/*
 * Source of the ActionBar and Toolbar that ToolbarModule hands to the dependency graph.
 */
package com.galvivo.chat.presentation.main.view;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

public interface ToolbarProvider {

    ActionBar provideActionBar();
    Toolbar provideToolbar();
}
