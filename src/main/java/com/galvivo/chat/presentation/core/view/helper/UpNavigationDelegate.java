/*
 * Turns the toolbar's navigation button into an up arrow while its controller is attached, and
 * locks any drawer closed. Tapping the arrow calls the controller's onBackToolbarClick hook, pops
 * the current controller and restores the drawer icon once only one controller remains. A back
 * press restores the icon whatever the backstack size, when both toggle and drawer exist.
 */
package com.galvivo.chat.presentation.core.view.helper;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;

import com.bluelinelabs.conductor.Router;
import com.galvivo.chat.presentation.core.view.controller.BaseController;

import javax.annotation.Nullable;

public class UpNavigationDelegate extends AbstractDelegate {
    ActionBarDrawerToggle toggle;
    ActionBar ab;
    DrawerLayout drawerLayout;

    /**
     * drawerLayout may be null; if ab or toggle is null, onAttach only applies the drawer lock.
     */
    public UpNavigationDelegate(BaseController controller, ActionBarDrawerToggle toggle, ActionBar ab, @Nullable DrawerLayout drawerLayout) {
        super(controller);
        this.toggle = toggle;
        this.ab = ab;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onAttach() {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (ab != null && toggle != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            toggle.setDrawerIndicatorEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            toggle.setToolbarNavigationClickListener(v -> {
                // The router is captured before the pop so its backstack size can be checked
                // afterwards.
                Router router = controller.getRouter();
                controller.onBackToolbarClick();
                router.popCurrentController();
                if (toggle != null) {
                    // A backstack size of 1 means only the root remains, so the drawer icon
                    // returns, but only when a drawer exists.
                    if (router.getBackstackSize() == 1 && drawerLayout != null) {
                        toggle.setDrawerIndicatorEnabled(true);
                    }
                }
            });
        }
    }

    @Override
    public void onBack() {
        if (toggle != null && drawerLayout != null) {
            toggle.setDrawerIndicatorEnabled(true);
        }
    }
}
