/*
 * Fills the injected fields of a ChannelCreateController: a Navigator, an image loader typed over
 * FrescoImageParams and CacheParams, and the source of its presenter. The three providers are
 * fixed at construction, and injectMembers must run on a non-null controller before that
 * controller uses those fields.
 */
package com.galvivo.chat.presentation.channel.create.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.channel.create.presenter.IChannelCreatePresenter;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelCreateController_MembersInjector implements MembersInjector<ChannelCreateController> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<IChannelCreatePresenter> presenterProvider;

  public ChannelCreateController_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IChannelCreatePresenter> presenterProvider) {
    // These asserts fire only with assertions enabled; without them a null provider fails later,
    // inside injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelCreateController> create(
      Provider<Navigator> navigatorProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IChannelCreatePresenter> presenterProvider) {
    return new ChannelCreateController_MembersInjector(
        navigatorProvider, monetProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChannelCreateController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator and the image loader are resolved here, once per injection.
    instance.navigator = navigatorProvider.get();
    instance.monet = monetProvider.get();
    // Unlike the other two fields, the provider itself is stored rather than a presenter, so the
    // controller obtains a presenter only when it calls get on it, and each such call goes back to
    // the graph.
    instance.presenterProvider = presenterProvider;
  }
}
