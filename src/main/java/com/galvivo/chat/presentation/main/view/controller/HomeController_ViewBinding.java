/*
 * Binds a HomeController to its layout through ButterKnife: the constructor fills the target's
 * view and dimension fields from a source view, and unbind clears the view references so the
 * controller no longer holds the view tree.
 */
package com.galvivo.chat.presentation.main.view.controller;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public class HomeController_ViewBinding<T extends HomeController> implements Unbinder {

    protected T target;

    @UiThread
    public HomeController_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the source
        // hierarchy or its view has another type.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_main, "field 'drawerLayout'", DrawerLayout.class);
        target.ownToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'ownToolbar'", Toolbar.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        Resources res = source.getResources();
        // getDimension returns a float in pixels, scaled for the current display.
        target.roomAvatarRadius = res.getDimension(R.dimen.room_avatar_radius);
        target.roomAvatarFontSize = res.getDimension(R.dimen.room_management_avatar_font_size);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Only the view fields are cleared; the two dimension floats keep their values.
        target.drawerLayout = null;
        target.ownToolbar = null;
        target.navigationView = null;

        this.target = null;
    }
}
