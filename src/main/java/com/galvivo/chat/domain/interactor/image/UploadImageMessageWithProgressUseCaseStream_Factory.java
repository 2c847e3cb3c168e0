/*
 * Builds UploadImageMessageWithProgressUseCaseStream instances for Dagger. Each get() call takes
 * the media repository from its provider, passes it to the constructor, then runs the members
 * injector over the new object before returning it. The injector and the provider are fixed at
 * construction and shared by every later get() call.
 */
package com.galvivo.chat.domain.interactor.image;

import com.galvivo.chat.domain.repository.IMediaRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadImageMessageWithProgressUseCaseStream_Factory implements Factory<UploadImageMessageWithProgressUseCaseStream> {
  /**
   * Applied after construction, so any field or method injection on the use case runs only once
   * its constructor has finished.
   */
  private final MembersInjector<UploadImageMessageWithProgressUseCaseStream>
      uploadImageMessageWithProgressUseCaseStreamMembersInjector;

  private final Provider<IMediaRepository> mediaRepositoryProvider;

  public UploadImageMessageWithProgressUseCaseStream_Factory(
      MembersInjector<UploadImageMessageWithProgressUseCaseStream>
          uploadImageMessageWithProgressUseCaseStreamMembersInjector,
      Provider<IMediaRepository> mediaRepositoryProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them a null is stored
    // and fails later inside get().
    assert uploadImageMessageWithProgressUseCaseStreamMembersInjector != null;
    this.uploadImageMessageWithProgressUseCaseStreamMembersInjector =
        uploadImageMessageWithProgressUseCaseStreamMembersInjector;
    assert mediaRepositoryProvider != null;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public UploadImageMessageWithProgressUseCaseStream get() {
    return MembersInjectors.injectMembers(
        uploadImageMessageWithProgressUseCaseStreamMembersInjector,
        new UploadImageMessageWithProgressUseCaseStream(mediaRepositoryProvider.get()));
  }

  public static Factory<UploadImageMessageWithProgressUseCaseStream> create(
      MembersInjector<UploadImageMessageWithProgressUseCaseStream>
          uploadImageMessageWithProgressUseCaseStreamMembersInjector,
      Provider<IMediaRepository> mediaRepositoryProvider) {
    return new UploadImageMessageWithProgressUseCaseStream_Factory(
        uploadImageMessageWithProgressUseCaseStreamMembersInjector, mediaRepositoryProvider);
  }
}
