/*
 * A view that owns a presenter; when the result is null, controllers skip that view.
 */
package com.galvivo.chat.presentation.core.view;

import com.galvivo.chat.presentation.core.presenter.IBasePresenter;

import org.jetbrains.annotations.Nullable;

public interface IPresenterView extends IBaseView {

    @Nullable
    IBasePresenter getPresenter();
}
