/*
 * Dagger module that builds the permissions presenter for one screen. The view is given to the
 * module when it is created and handed to the presenter, and the preferences manager comes from
 * the object graph.
 */
package com.galvivo.chat.presentation.welcome.di.module;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.welcome.presenter.IPermissionsPresenter;
import com.galvivo.chat.presentation.welcome.presenter.PermissionsPresenter;
import com.galvivo.chat.presentation.welcome.view.IPermissionsView;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionsModule {
    private final IPermissionsView permissionsView;

    public PermissionsModule(IPermissionsView permissionsView) {
        this.permissionsView = permissionsView;
    }

    /**
     * Per-screen scope means one component instance should hand out a single presenter bound to
     * this module's view.
     */
    @Provides
    @PerScreen
    public IPermissionsPresenter providePermissionPresenter(IAppPreferencesManager appPreferencesManager) {
        return new PermissionsPresenter(permissionsView, appPreferencesManager);
    }
}
