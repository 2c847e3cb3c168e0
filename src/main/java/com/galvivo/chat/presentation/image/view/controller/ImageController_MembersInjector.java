/*
 * Fills an ImageController's injectable fields. It hands over the presenter provider itself,
 * letting the controller obtain a presenter when it needs one, and resolves one Monet image loader
 * at injection time.
 */
package com.galvivo.chat.presentation.image.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.image.presenter.IImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageController_MembersInjector implements MembersInjector<ImageController> {
  private final Provider<IImagePresenter> presenterProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public ImageController_MembersInjector(
      Provider<IImagePresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  public static MembersInjector<ImageController> create(
      Provider<IImagePresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new ImageController_MembersInjector(presenterProvider, monetProvider);
  }

  @Override
  public void injectMembers(ImageController instance) {
    // A null target is rejected up front, so no provider is resolved for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object is stored, not its value, so no presenter is built during injection;
    // monet, by contrast, is fetched once here.
    instance.presenterProvider = presenterProvider;
    instance.monet = monetProvider.get();
  }
}
