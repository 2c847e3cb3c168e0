/*
 * Gives a ChatController its dependencies from three providers. The presenter provider itself is
 * stored on the controller, so the controller can resolve the presenter later. The navigator and
 * the Monet image loader are fetched once, each time injectMembers runs.
 */
package com.galvivo.chat.presentation.chat.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.chat.presenter.IChatPresenter;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatController_MembersInjector implements MembersInjector<ChatController> {
  private final Provider<IChatPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  /**
   * The asserts run only when assertions are enabled, so a null provider is otherwise accepted
   * here and fails later on first use.
   */
  public ChatController_MembersInjector(
      Provider<IChatPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  public static MembersInjector<ChatController> create(
      Provider<IChatPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new ChatController_MembersInjector(presenterProvider, navigatorProvider, monetProvider);
  }

  @Override
  public void injectMembers(ChatController instance) {
    // A null instance fails at once with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the Provider is handed over, not an IChatPresenter; nothing here calls
    // presenterProvider.get().
    instance.presenterProvider = presenterProvider;
    instance.navigator = navigatorProvider.get();
    instance.monet = monetProvider.get();
  }
}
