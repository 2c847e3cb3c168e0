/*
 * Supplies ImageDbToImageMapper instances for injection. The mapper has no constructor
 * dependencies, so get() only constructs a new one, runs the stored members injector on it and
 * returns it. create wraps the constructor.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageDbToImageMapper_Factory implements Factory<ImageDbToImageMapper> {
  private final MembersInjector<ImageDbToImageMapper> imageDbToImageMapperMembersInjector;

  public ImageDbToImageMapper_Factory(
      MembersInjector<ImageDbToImageMapper> imageDbToImageMapperMembersInjector) {
    // Checked only when assertions are enabled on the JVM; otherwise a null injector is stored as
    // is.
    assert imageDbToImageMapperMembersInjector != null;
    this.imageDbToImageMapperMembersInjector = imageDbToImageMapperMembersInjector;
  }

  @Override
  public ImageDbToImageMapper get() {
    return MembersInjectors.injectMembers(
        imageDbToImageMapperMembersInjector, new ImageDbToImageMapper());
  }

  public static Factory<ImageDbToImageMapper> create(
      MembersInjector<ImageDbToImageMapper> imageDbToImageMapperMembersInjector) {
    return new ImageDbToImageMapper_Factory(imageDbToImageMapperMembersInjector);
  }
}
