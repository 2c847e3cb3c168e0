/*
 * Injects a SimpleImageController by resolving one Monet image loader and one user preferences
 * manager from their providers and assigning them to the controller's fields. Both values are
 * fetched at injection time. Unlike a stored provider, each controller keeps whatever instances
 * the providers returned when injectMembers ran.
 */
package com.galvivo.chat.presentation.image.view.controller;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleImageController_MembersInjector implements MembersInjector<SimpleImageController> {
  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<IUserPreferencesManager> userPreferenceProvider;

  public SimpleImageController_MembersInjector(
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IUserPreferencesManager> userPreferenceProvider) {
    // The assert checks run only with assertions enabled; otherwise a null provider is accepted
    // here and fails inside injectMembers.
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<SimpleImageController> create(
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IUserPreferencesManager> userPreferenceProvider) {
    return new SimpleImageController_MembersInjector(monetProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(SimpleImageController instance) {
    // A null target throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.monet = monetProvider.get();
    instance.userPreference = userPreferenceProvider.get();
  }
}
