/*
 * Supplies ServerChatToChatMapper instances for the Dagger graph. get() takes one dependency from
 * each of the three providers, constructs the mapper, and then runs the members injector over it
 * before returning it. create is a static entry point equivalent to calling the constructor.
 * Nothing is cached here, so each get() constructs a new mapper. Whether its dependencies are
 * shared depends on how those providers are scoped.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerChatToChatMapper_Factory implements Factory<ServerChatToChatMapper> {
  /**
   * Applied after construction to inject any fields or methods on the new mapper.
   * MembersInjectors.injectMembers returns the same instance.
   */
  private final MembersInjector<ServerChatToChatMapper>
      serverChatToChatMapperMembersInjector;

  private final Provider<ServerProfileToProfileMapper>
      serverProfileToProfileMapperProvider;

  private final Provider<ServerImageToImageMapper>
      serverImageToImageMapperProvider;

  private final Provider<ServerChatMessageToChatMessageMapper>
      serverChatMessageToChatMessageMapperProvider;

  public ServerChatToChatMapper_Factory(
      MembersInjector<ServerChatToChatMapper> serverChatToChatMapperMembersInjector,
      Provider<ServerProfileToProfileMapper> serverProfileToProfileMapperProvider,
      Provider<ServerImageToImageMapper> serverImageToImageMapperProvider,
      Provider<ServerChatMessageToChatMessageMapper>
          serverChatMessageToChatMessageMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails only later, inside get().
    assert serverChatToChatMapperMembersInjector != null;
    this.serverChatToChatMapperMembersInjector = serverChatToChatMapperMembersInjector;
    assert serverProfileToProfileMapperProvider != null;
    this.serverProfileToProfileMapperProvider = serverProfileToProfileMapperProvider;
    assert serverImageToImageMapperProvider != null;
    this.serverImageToImageMapperProvider = serverImageToImageMapperProvider;
    assert serverChatMessageToChatMessageMapperProvider != null;
    this.serverChatMessageToChatMessageMapperProvider =
        serverChatMessageToChatMessageMapperProvider;
  }

  @Override
  public ServerChatToChatMapper get() {
    // Provider results are passed by position in the mapper constructor's order: profile, image,
    // then message mapper.
    return MembersInjectors.injectMembers(
        serverChatToChatMapperMembersInjector,
        new ServerChatToChatMapper(
            serverProfileToProfileMapperProvider.get(),
            serverImageToImageMapperProvider.get(),
            serverChatMessageToChatMessageMapperProvider.get()));
  }

  /**
   * Static factory method with the same arguments as the constructor, so callers can obtain the
   * Factory interface without naming this class's constructor.
   */
  public static Factory<ServerChatToChatMapper> create(
      MembersInjector<ServerChatToChatMapper> serverChatToChatMapperMembersInjector,
      Provider<ServerProfileToProfileMapper> serverProfileToProfileMapperProvider,
      Provider<ServerImageToImageMapper> serverImageToImageMapperProvider,
      Provider<ServerChatMessageToChatMessageMapper>
          serverChatMessageToChatMessageMapperProvider) {
    return new ServerChatToChatMapper_Factory(
        serverChatToChatMapperMembersInjector,
        serverProfileToProfileMapperProvider,
        serverImageToImageMapperProvider,
        serverChatMessageToChatMessageMapperProvider);
  }
}
