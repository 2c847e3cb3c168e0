/*
 * Dagger factory for ChatDbToChatMapper. Each get() takes one message mapper, one image mapper and
 * one profile mapper from their providers, passes them to the constructor, and then runs the
 * members injector on the new instance. create builds the factory from the same four arguments.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatDbToChatMapper_Factory implements Factory<ChatDbToChatMapper> {
  private final MembersInjector<ChatDbToChatMapper> chatDbToChatMapperMembersInjector;

  private final Provider<ChatMessageDbToChatMessageMapper> chatMessageDbToChatMessageMapperProvider;

  private final Provider<ImageDbToImageMapper> imageDbToImageMapperProvider;

  private final Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider;

  public ChatDbToChatMapper_Factory(
      MembersInjector<ChatDbToChatMapper> chatDbToChatMapperMembersInjector,
      Provider<ChatMessageDbToChatMessageMapper> chatMessageDbToChatMessageMapperProvider,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise a null argument
    // surfaces at get().
    assert chatDbToChatMapperMembersInjector != null;
    this.chatDbToChatMapperMembersInjector = chatDbToChatMapperMembersInjector;
    assert chatMessageDbToChatMessageMapperProvider != null;
    this.chatMessageDbToChatMessageMapperProvider = chatMessageDbToChatMessageMapperProvider;
    assert imageDbToImageMapperProvider != null;
    this.imageDbToImageMapperProvider = imageDbToImageMapperProvider;
    assert profileDbToProfileMapperProvider != null;
    this.profileDbToProfileMapperProvider = profileDbToProfileMapperProvider;
  }

  @Override
  public ChatDbToChatMapper get() {
    // Constructor injection happens first and member injection second. Any injected field is
    // therefore set only after the constructor has run.
    return MembersInjectors.injectMembers(
        chatDbToChatMapperMembersInjector,
        new ChatDbToChatMapper(
            chatMessageDbToChatMessageMapperProvider.get(),
            imageDbToImageMapperProvider.get(),
            profileDbToProfileMapperProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<ChatDbToChatMapper> create(
      MembersInjector<ChatDbToChatMapper> chatDbToChatMapperMembersInjector,
      Provider<ChatMessageDbToChatMessageMapper> chatMessageDbToChatMessageMapperProvider,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider) {
    return new ChatDbToChatMapper_Factory(
        chatDbToChatMapperMembersInjector,
        chatMessageDbToChatMessageMapperProvider,
        imageDbToImageMapperProvider,
        profileDbToProfileMapperProvider);
  }
}
