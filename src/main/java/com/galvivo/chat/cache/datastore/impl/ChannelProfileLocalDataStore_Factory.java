/*
 * Dagger factory that builds ChannelProfileLocalDataStore from one Provider per constructor
 * dependency. The providers are stored once at construction; each get() then asks every provider
 * for an instance and passes them to the store's constructor in parameter order. It keeps no
 * instance, so each get() returns a new store, while whether the dependencies are shared depends
 * on how their providers are scoped.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.ProfileDbToChatInvitationItemDbMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToChatMemberDbMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToProfileMapper;
import com.galvivo.chat.cache.mapper.ProfileToProfileDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.ChatInvitationItemDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ChatMemberDbOrmaCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelProfileLocalDataStore_Factory
    implements Factory<ChannelProfileLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider;

  private final Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider;

  private final Provider<ChatInvitationItemDbOrmaCacheStrategy>
      chatInvitationOrmaCacheStrategyProvider;

  private final Provider<ProfileDbToChatInvitationItemDbMapper>
      profileDbToChatInvitationItemDbMapperProvider;

  /**
   * Supplies the ProfileDbToChatMemberDbMapper, despite the provider's shorter name.
   */
  private final Provider<ProfileDbToChatMemberDbMapper> profileToChatMemberMapperProvider;

  private final Provider<ChatMemberDbOrmaCacheStrategy> chatMemberOrmaCacheStrategyProvider;

  /**
   * The null checks are Java asserts, so they only run with assertions enabled; otherwise a null
   * provider is stored and fails later, at the first get().
   */
  public ChannelProfileLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider,
      Provider<ChatInvitationItemDbOrmaCacheStrategy> chatInvitationOrmaCacheStrategyProvider,
      Provider<ProfileDbToChatInvitationItemDbMapper>
          profileDbToChatInvitationItemDbMapperProvider,
      Provider<ProfileDbToChatMemberDbMapper> profileToChatMemberMapperProvider,
      Provider<ChatMemberDbOrmaCacheStrategy> chatMemberOrmaCacheStrategyProvider) {
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert profileToProfileDbMapperProvider != null;
    this.profileToProfileDbMapperProvider = profileToProfileDbMapperProvider;
    assert profileDbToProfileMapperProvider != null;
    this.profileDbToProfileMapperProvider = profileDbToProfileMapperProvider;
    assert chatInvitationOrmaCacheStrategyProvider != null;
    this.chatInvitationOrmaCacheStrategyProvider = chatInvitationOrmaCacheStrategyProvider;
    assert profileDbToChatInvitationItemDbMapperProvider != null;
    this.profileDbToChatInvitationItemDbMapperProvider =
        profileDbToChatInvitationItemDbMapperProvider;
    assert profileToChatMemberMapperProvider != null;
    this.profileToChatMemberMapperProvider = profileToChatMemberMapperProvider;
    assert chatMemberOrmaCacheStrategyProvider != null;
    this.chatMemberOrmaCacheStrategyProvider = chatMemberOrmaCacheStrategyProvider;
  }

  /**
   * Every dependency is fetched on each call in constructor order; the seven types are all
   * distinct, so passing them in the wrong order would not compile.
   */
  @Override
  public ChannelProfileLocalDataStore get() {
    return new ChannelProfileLocalDataStore(
        ormaDatabaseProvider.get(),
        profileToProfileDbMapperProvider.get(),
        profileDbToProfileMapperProvider.get(),
        chatInvitationOrmaCacheStrategyProvider.get(),
        profileDbToChatInvitationItemDbMapperProvider.get(),
        profileToChatMemberMapperProvider.get(),
        chatMemberOrmaCacheStrategyProvider.get());
  }

  /**
   * Static entry point that does no more than call the constructor, so its argument order must
   * match it.
   */
  public static Factory<ChannelProfileLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider,
      Provider<ChatInvitationItemDbOrmaCacheStrategy> chatInvitationOrmaCacheStrategyProvider,
      Provider<ProfileDbToChatInvitationItemDbMapper>
          profileDbToChatInvitationItemDbMapperProvider,
      Provider<ProfileDbToChatMemberDbMapper> profileToChatMemberMapperProvider,
      Provider<ChatMemberDbOrmaCacheStrategy> chatMemberOrmaCacheStrategyProvider) {
    return new ChannelProfileLocalDataStore_Factory(
        ormaDatabaseProvider,
        profileToProfileDbMapperProvider,
        profileDbToProfileMapperProvider,
        chatInvitationOrmaCacheStrategyProvider,
        profileDbToChatInvitationItemDbMapperProvider,
        profileToChatMemberMapperProvider,
        chatMemberOrmaCacheStrategyProvider);
  }
}
