/*
 * Dagger factory for ServerChatMessageToChatMessageMapper. It keeps a members injector plus
 * providers for an image mapper and a profile mapper. On each request it pulls one of each from
 * the providers, passes them to the constructor in that order, and runs the injector on the new
 * object.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerChatMessageToChatMessageMapper_Factory
    implements Factory<ServerChatMessageToChatMessageMapper> {
  private final MembersInjector<ServerChatMessageToChatMessageMapper>
      serverChatMessageToChatMessageMapperMembersInjector;

  private final Provider<ServerImageToImageMapper> imageMapperProvider;

  private final Provider<ServerProfileToProfileMapper> profileMapperProvider;

  public ServerChatMessageToChatMessageMapper_Factory(
      MembersInjector<ServerChatMessageToChatMessageMapper>
          serverChatMessageToChatMessageMapperMembersInjector,
      Provider<ServerImageToImageMapper> imageMapperProvider,
      Provider<ServerProfileToProfileMapper> profileMapperProvider) {
    // The three null checks run only when Java assertions are enabled.
    assert serverChatMessageToChatMessageMapperMembersInjector != null;
    this.serverChatMessageToChatMessageMapperMembersInjector =
        serverChatMessageToChatMessageMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
    assert profileMapperProvider != null;
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override
  public ServerChatMessageToChatMessageMapper get() {
    // The image mapper must come first and the profile mapper second, matching the constructor's
    // parameter order; both providers are queried on every call.
    return MembersInjectors.injectMembers(
        serverChatMessageToChatMessageMapperMembersInjector,
        new ServerChatMessageToChatMessageMapper(
            imageMapperProvider.get(), profileMapperProvider.get()));
  }

  public static Factory<ServerChatMessageToChatMessageMapper> create(
      MembersInjector<ServerChatMessageToChatMessageMapper>
          serverChatMessageToChatMessageMapperMembersInjector,
      Provider<ServerImageToImageMapper> imageMapperProvider,
      Provider<ServerProfileToProfileMapper> profileMapperProvider) {
    return new ServerChatMessageToChatMessageMapper_Factory(
        serverChatMessageToChatMessageMapperMembersInjector,
        imageMapperProvider,
        profileMapperProvider);
  }
}
