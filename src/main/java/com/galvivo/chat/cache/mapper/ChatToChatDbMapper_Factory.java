/*
 * Supplies ChatToChatDbMapper instances for dependency injection. The factory holds one members
 * injector plus one Provider for each constructor dependency. Each get() asks every provider for a
 * dependency, builds a new mapper, runs the members injector on it and returns it. The providers
 * are read on each get() call, not when the factory is built, and create is a static shorthand for
 * the constructor.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatToChatDbMapper_Factory implements Factory<ChatToChatDbMapper> {
  private final MembersInjector<ChatToChatDbMapper> chatToChatDbMapperMembersInjector;

  private final Provider<ChatMessageToChatMessageDbMapper>
      chatMessageToChatMessageDbMapperProvider;

  private final Provider<ImageToImageDbMapper> imageToImageDbMapperProvider;

  private final Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider;

  public ChatToChatDbMapper_Factory(
      MembersInjector<ChatToChatDbMapper> chatToChatDbMapperMembersInjector,
      Provider<ChatMessageToChatMessageDbMapper> chatMessageToChatMessageDbMapperProvider,
      Provider<ImageToImageDbMapper> imageToImageDbMapperProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider) {
    // These asserts reject null collaborators only when the JVM runs with assertions enabled;
    // otherwise a null is stored without complaint.
    assert chatToChatDbMapperMembersInjector != null;
    this.chatToChatDbMapperMembersInjector = chatToChatDbMapperMembersInjector;
    assert chatMessageToChatMessageDbMapperProvider != null;
    this.chatMessageToChatMessageDbMapperProvider = chatMessageToChatMessageDbMapperProvider;
    assert imageToImageDbMapperProvider != null;
    this.imageToImageDbMapperProvider = imageToImageDbMapperProvider;
    assert profileToProfileDbMapperProvider != null;
    this.profileToProfileDbMapperProvider = profileToProfileDbMapperProvider;
  }

  @Override
  public ChatToChatDbMapper get() {
    // The providers are called in the mapper's constructor-parameter order. injectMembers returns
    // the same mapper instance after running the injector on it, so a new, fully set-up mapper
    // comes back on every call.
    return MembersInjectors.injectMembers(
        chatToChatDbMapperMembersInjector,
        new ChatToChatDbMapper(
            chatMessageToChatMessageDbMapperProvider.get(),
            imageToImageDbMapperProvider.get(),
            profileToProfileDbMapperProvider.get()));
  }

  public static Factory<ChatToChatDbMapper> create(
      MembersInjector<ChatToChatDbMapper> chatToChatDbMapperMembersInjector,
      Provider<ChatMessageToChatMessageDbMapper> chatMessageToChatMessageDbMapperProvider,
      Provider<ImageToImageDbMapper> imageToImageDbMapperProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider) {
    return new ChatToChatDbMapper_Factory(
        chatToChatDbMapperMembersInjector,
        chatMessageToChatMessageDbMapperProvider,
        imageToImageDbMapperProvider,
        profileToProfileDbMapperProvider);
  }
}
