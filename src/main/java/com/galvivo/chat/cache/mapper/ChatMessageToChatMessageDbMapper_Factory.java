/*
 * Dagger factory for ChatMessageToChatMessageDbMapper, the reverse direction of the message
 * mapper. Each get() takes an image-to-row mapper and a profile-to-row mapper from their
 * providers, constructs the mapper, then runs the members injector. No instance is cached, so each
 * call yields a new mapper.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatMessageToChatMessageDbMapper_Factory
    implements Factory<ChatMessageToChatMessageDbMapper> {
  private final MembersInjector<ChatMessageToChatMessageDbMapper>
      chatMessageToChatMessageDbMapperMembersInjector;

  private final Provider<ImageToImageDbMapper> imageToImageDbMapperProvider;

  private final Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider;

  public ChatMessageToChatMessageDbMapper_Factory(
      MembersInjector<ChatMessageToChatMessageDbMapper>
          chatMessageToChatMessageDbMapperMembersInjector,
      Provider<ImageToImageDbMapper> imageToImageDbMapperProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise a null argument
    // surfaces at get().
    assert chatMessageToChatMessageDbMapperMembersInjector != null;
    this.chatMessageToChatMessageDbMapperMembersInjector =
        chatMessageToChatMessageDbMapperMembersInjector;
    assert imageToImageDbMapperProvider != null;
    this.imageToImageDbMapperProvider = imageToImageDbMapperProvider;
    assert profileToProfileDbMapperProvider != null;
    this.profileToProfileDbMapperProvider = profileToProfileDbMapperProvider;
  }

  @Override
  public ChatMessageToChatMessageDbMapper get() {
    // The image mapper comes first and the profile mapper second, matching the constructor's
    // parameter order. Member injection runs after construction.
    return MembersInjectors.injectMembers(
        chatMessageToChatMessageDbMapperMembersInjector,
        new ChatMessageToChatMessageDbMapper(
            imageToImageDbMapperProvider.get(), profileToProfileDbMapperProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<ChatMessageToChatMessageDbMapper> create(
      MembersInjector<ChatMessageToChatMessageDbMapper>
          chatMessageToChatMessageDbMapperMembersInjector,
      Provider<ImageToImageDbMapper> imageToImageDbMapperProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider) {
    return new ChatMessageToChatMessageDbMapper_Factory(
        chatMessageToChatMessageDbMapperMembersInjector,
        imageToImageDbMapperProvider,
        profileToProfileDbMapperProvider);
  }
}
