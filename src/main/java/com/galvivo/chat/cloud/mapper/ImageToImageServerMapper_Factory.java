/*
 * Dagger factory that builds an ImageToImageServerMapper with its no-argument constructor, runs
 * the given members injector on it, and returns it.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageToImageServerMapper_Factory implements Factory<ImageToImageServerMapper> {
  private final MembersInjector<ImageToImageServerMapper>
      imageToImageServerMapperMembersInjector;

  public ImageToImageServerMapper_Factory(
      MembersInjector<ImageToImageServerMapper> imageToImageServerMapperMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert imageToImageServerMapperMembersInjector != null;
    this.imageToImageServerMapperMembersInjector = imageToImageServerMapperMembersInjector;
  }

  @Override
  public ImageToImageServerMapper get() {
    // Each get call creates a new mapper; the factory keeps no instance.
    return MembersInjectors.injectMembers(
        imageToImageServerMapperMembersInjector, new ImageToImageServerMapper());
  }

  public static Factory<ImageToImageServerMapper> create(
      MembersInjector<ImageToImageServerMapper> imageToImageServerMapperMembersInjector) {
    return new ImageToImageServerMapper_Factory(imageToImageServerMapperMembersInjector);
  }
}
