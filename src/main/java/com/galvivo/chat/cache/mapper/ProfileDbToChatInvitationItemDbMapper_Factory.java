/*
 * Supplies ProfileDbToChatInvitationItemDbMapper instances for injection. Its only state is the
 * members injector given at construction, because the mapper is built with no constructor
 * arguments. Every get() constructs a new mapper, runs the injector on it and returns it, and
 * create is a static shorthand for the constructor.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileDbToChatInvitationItemDbMapper_Factory
    implements Factory<ProfileDbToChatInvitationItemDbMapper> {
  private final MembersInjector<ProfileDbToChatInvitationItemDbMapper>
      profileDbToChatInvitationItemDbMapperMembersInjector;

  public ProfileDbToChatInvitationItemDbMapper_Factory(
      MembersInjector<ProfileDbToChatInvitationItemDbMapper>
          profileDbToChatInvitationItemDbMapperMembersInjector) {
    // Active only when JVM assertions are enabled; otherwise a null injector is kept.
    assert profileDbToChatInvitationItemDbMapperMembersInjector != null;
    this.profileDbToChatInvitationItemDbMapperMembersInjector =
        profileDbToChatInvitationItemDbMapperMembersInjector;
  }

  @Override
  public ProfileDbToChatInvitationItemDbMapper get() {
    // A new mapper is created per call; the factory holds no instance.
    return MembersInjectors.injectMembers(
        profileDbToChatInvitationItemDbMapperMembersInjector,
        new ProfileDbToChatInvitationItemDbMapper());
  }

  public static Factory<ProfileDbToChatInvitationItemDbMapper> create(
      MembersInjector<ProfileDbToChatInvitationItemDbMapper>
          profileDbToChatInvitationItemDbMapperMembersInjector) {
    return new ProfileDbToChatInvitationItemDbMapper_Factory(
        profileDbToChatInvitationItemDbMapperMembersInjector);
  }
}
