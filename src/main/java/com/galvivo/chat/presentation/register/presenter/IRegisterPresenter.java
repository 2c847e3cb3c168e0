/*
 * Register-screen presenter contract that adds login, the avatar dialog and reset, name-input
 * event wiring and next-button validation to the base and cropper presenter contracts.
 */
package com.galvivo.chat.presentation.register.presenter;

import com.galvivo.chat.presentation.core.presenter.IBasePresenter;
import com.galvivo.chat.presentation.core.presenter.ICropperPresenter;

import io.reactivex.Observable;

public interface IRegisterPresenter extends IBasePresenter, ICropperPresenter {
    void login(String phone, String pin);

    void showAvatarDialog();

    void resetAvatar();

    void addNameInputUiEvent(Observable<CharSequence> nameTextChangeObservable, Observable<Integer> nameEditorActionEvent);

    void validateNext();
}
