/*
 * Builds UploadAvatarUseCaseStream instances for dependency injection from a single media
 * repository provider. Each get() takes one repository from the provider and passes it to the
 * constructor. It then lets the members injector fill the remaining injectable members of the new
 * object before returning it. Nothing is cached, so each call returns a new instance.
 */
package com.galvivo.chat.domain.interactor.register;

import com.galvivo.chat.domain.repository.IMediaRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadAvatarUseCaseStream_Factory implements Factory<UploadAvatarUseCaseStream> {
  private final MembersInjector<UploadAvatarUseCaseStream> uploadAvatarUseCaseStreamMembersInjector;

  private final Provider<IMediaRepository> mediaRepositoryProvider;

  public UploadAvatarUseCaseStream_Factory(
      MembersInjector<UploadAvatarUseCaseStream> uploadAvatarUseCaseStreamMembersInjector,
      Provider<IMediaRepository> mediaRepositoryProvider) {
    // These are checked only when assertions are enabled; otherwise a null is stored and fails
    // only when get() dereferences it.
    assert uploadAvatarUseCaseStreamMembersInjector != null;
    this.uploadAvatarUseCaseStreamMembersInjector = uploadAvatarUseCaseStreamMembersInjector;
    assert mediaRepositoryProvider != null;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public UploadAvatarUseCaseStream get() {
    return MembersInjectors.injectMembers(
        uploadAvatarUseCaseStreamMembersInjector,
        new UploadAvatarUseCaseStream(mediaRepositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<UploadAvatarUseCaseStream> create(
      MembersInjector<UploadAvatarUseCaseStream> uploadAvatarUseCaseStreamMembersInjector,
      Provider<IMediaRepository> mediaRepositoryProvider) {
    return new UploadAvatarUseCaseStream_Factory(
        uploadAvatarUseCaseStreamMembersInjector, mediaRepositoryProvider);
  }
}
