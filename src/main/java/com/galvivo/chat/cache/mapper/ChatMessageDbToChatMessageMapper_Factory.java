/*
 * Dagger factory for ChatMessageDbToChatMessageMapper. Each get() takes an image mapper and a
 * profile mapper from their providers, constructs the mapper with them, and then runs the members
 * injector on it. No instance is cached, so each call yields a new mapper.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatMessageDbToChatMessageMapper_Factory
    implements Factory<ChatMessageDbToChatMessageMapper> {
  private final MembersInjector<ChatMessageDbToChatMessageMapper> chatMessageDbToChatMessageMapperMembersInjector;

  private final Provider<ImageDbToImageMapper> imageDbToImageMapperProvider;

  private final Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider;

  public ChatMessageDbToChatMessageMapper_Factory(
      MembersInjector<ChatMessageDbToChatMessageMapper>
          chatMessageDbToChatMessageMapperMembersInjector,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise a null argument
    // surfaces at get().
    assert chatMessageDbToChatMessageMapperMembersInjector != null;
    this.chatMessageDbToChatMessageMapperMembersInjector =
        chatMessageDbToChatMessageMapperMembersInjector;
    assert imageDbToImageMapperProvider != null;
    this.imageDbToImageMapperProvider = imageDbToImageMapperProvider;
    assert profileDbToProfileMapperProvider != null;
    this.profileDbToProfileMapperProvider = profileDbToProfileMapperProvider;
  }

  @Override
  public ChatMessageDbToChatMessageMapper get() {
    // The image mapper comes first and the profile mapper second, matching the constructor's
    // parameter order. Member injection runs after construction.
    return MembersInjectors.injectMembers(
        chatMessageDbToChatMessageMapperMembersInjector,
        new ChatMessageDbToChatMessageMapper(
            imageDbToImageMapperProvider.get(), profileDbToProfileMapperProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<ChatMessageDbToChatMessageMapper> create(
      MembersInjector<ChatMessageDbToChatMessageMapper>
          chatMessageDbToChatMessageMapperMembersInjector,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider) {
    return new ChatMessageDbToChatMessageMapper_Factory(
        chatMessageDbToChatMessageMapperMembersInjector,
        imageDbToImageMapperProvider,
        profileDbToProfileMapperProvider);
  }
}
