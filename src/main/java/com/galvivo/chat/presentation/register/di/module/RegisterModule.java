/*
 * Dagger module that keeps the register view and the activity passed to its constructor. It uses
 * them, together with injected collaborators, to build the register presenter.
 */
package com.galvivo.chat.presentation.register.di.module;

import android.app.Activity;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCase;
import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate;
import com.galvivo.chat.presentation.register.presenter.IRegisterPresenter;
import com.galvivo.chat.presentation.register.presenter.RegisterPresenter;
import com.galvivo.chat.presentation.register.view.IRegisterView;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    /**
     * Both are set once in the constructor and passed into every presenter this module builds; the
     * module does not check either for null.
     */
    IRegisterView view;
    Activity activity;

    public RegisterModule(IRegisterView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Scoped with PerScreen, so one screen-scoped component reuses a single presenter. The
     * activity and the preferences manager are not handed to the presenter directly. They are
     * wrapped in a new PermissionResultDelegate, which the presenter passes on to its
     * CropperPresenterDelegate.
     */
    @PerScreen
    @Provides
    public IRegisterPresenter provideRegisterPresenter(RegisterUseCaseSingle registerUseCase, UploadAvatarUseCase uploadAvatarUseCase, Monet<FrescoImageParams, CacheParams> monet, IImageContextHelper imageContextHelper, IUserPreferencesManager userPreferencesManager) {
        return new RegisterPresenter(view, registerUseCase, uploadAvatarUseCase, monet, imageContextHelper, new PermissionResultDelegate(userPreferencesManager, activity));
    }
}
