/*
 * Fills MentionEditController's presenter field with a value taken from its provider when
 * injectMembers runs.
 */
package com.galvivo.chat.presentation.settings.view.controller;

import com.galvivo.chat.presentation.settings.presenter.IChangeMentionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MentionEditController_MembersInjector implements MembersInjector<MentionEditController> {
  private final Provider<IChangeMentionPresenter> presenterProvider;

  public MentionEditController_MembersInjector(
      Provider<IChangeMentionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MentionEditController> create(
      Provider<IChangeMentionPresenter> presenterProvider) {
    return new MentionEditController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MentionEditController instance) {
    // A null controller is refused with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so presenter has to remain non-private for this to compile; the
    // provider is asked once per injection.
    instance.presenter = presenterProvider.get();
  }
}
