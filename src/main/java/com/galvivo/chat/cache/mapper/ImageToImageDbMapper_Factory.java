/*
 * Supplies ImageToImageDbMapper instances for injection. The mapper needs no constructor
 * arguments, so get() just creates a new one, passes it through the stored members injector and
 * returns it. create is a static shorthand for the constructor.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageToImageDbMapper_Factory implements Factory<ImageToImageDbMapper> {
  private final MembersInjector<ImageToImageDbMapper> imageToImageDbMapperMembersInjector;

  public ImageToImageDbMapper_Factory(
      MembersInjector<ImageToImageDbMapper> imageToImageDbMapperMembersInjector) {
    // Enforced only when JVM assertions are on; otherwise a null injector is accepted.
    assert imageToImageDbMapperMembersInjector != null;
    this.imageToImageDbMapperMembersInjector = imageToImageDbMapperMembersInjector;
  }

  @Override
  public ImageToImageDbMapper get() {
    return MembersInjectors.injectMembers(
        imageToImageDbMapperMembersInjector, new ImageToImageDbMapper());
  }

  public static Factory<ImageToImageDbMapper> create(
      MembersInjector<ImageToImageDbMapper> imageToImageDbMapperMembersInjector) {
    return new ImageToImageDbMapper_Factory(imageToImageDbMapperMembersInjector);
  }
}
