/*
 * Supplies ProfileDbToChatMemberDbMapper instances for injection. The mapper takes no constructor
 * arguments, so each get() just constructs one, runs the stored members injector on it and returns
 * it, while create is a static shorthand for the constructor.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileDbToChatMemberDbMapper_Factory
    implements Factory<ProfileDbToChatMemberDbMapper> {
  private final MembersInjector<ProfileDbToChatMemberDbMapper>
      profileDbToChatMemberDbMapperMembersInjector;

  public ProfileDbToChatMemberDbMapper_Factory(
      MembersInjector<ProfileDbToChatMemberDbMapper> profileDbToChatMemberDbMapperMembersInjector) {
    // This check applies only when JVM assertions are enabled; otherwise a null injector is
    // accepted.
    assert profileDbToChatMemberDbMapperMembersInjector != null;
    this.profileDbToChatMemberDbMapperMembersInjector =
        profileDbToChatMemberDbMapperMembersInjector;
  }

  @Override
  public ProfileDbToChatMemberDbMapper get() {
    return MembersInjectors.injectMembers(
        profileDbToChatMemberDbMapperMembersInjector, new ProfileDbToChatMemberDbMapper());
  }

  public static Factory<ProfileDbToChatMemberDbMapper> create(
      MembersInjector<ProfileDbToChatMemberDbMapper> profileDbToChatMemberDbMapperMembersInjector) {
    return new ProfileDbToChatMemberDbMapper_Factory(profileDbToChatMemberDbMapperMembersInjector);
  }
}
