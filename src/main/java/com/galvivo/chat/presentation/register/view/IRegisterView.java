/*
 * Contract the register presenter uses to drive the profile screen. It reads the entered name,
 * phone, pin and device id from the view, and pushes back errors, progress, avatar images, upload
 * progress and navigation. It also extends ICropperView.
 */
package com.galvivo.chat.presentation.register.view;

import android.net.Uri;
import android.support.annotation.ArrayRes;

import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils;
import com.galvivo.chat.presentation.core.view.controller.ICropperView;

public interface IRegisterView extends IBaseViewAndroidContextUtils, ICropperView {
    String getDeviceId();

    void showNameError(String error);

    void showError(String error);

    void goToMainScreen();

    void showProgress();

    void hideProgress();

    void hideKeyboard();

    void enableNext(boolean enabled);

    /**
     * Takes an array resource whose items become the choices of a list dialog. RegisterController
     * maps the item positions 0, 1 and 2 to gallery, camera and reset.
     */
    void showDialog(@ArrayRes int array);

    String getName();

    void setAvatar(Uri uri);

    void setAvatarPlaceholder(Uri uri);

    String getPhone();

    String getPin();

    void setUploadProgress(int progress);

    void hideUploadProgress();

}
