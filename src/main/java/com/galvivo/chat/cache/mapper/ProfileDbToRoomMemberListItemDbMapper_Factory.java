/*
 * Supplies ProfileDbToRoomMemberListItemDbMapper instances. get() calls the no-argument
 * constructor, runs the stored members injector on the new object and returns it. The static
 * create method is the way to build the factory.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileDbToRoomMemberListItemDbMapper_Factory
    implements Factory<ProfileDbToRoomMemberListItemDbMapper> {
  private final MembersInjector<ProfileDbToRoomMemberListItemDbMapper>
      profileDbToRoomMemberListItemDbMapperMembersInjector;

  public ProfileDbToRoomMemberListItemDbMapper_Factory(
      MembersInjector<ProfileDbToRoomMemberListItemDbMapper>
          profileDbToRoomMemberListItemDbMapperMembersInjector) {
    // Checked only when assertions are enabled at run time; otherwise a null injector shows up at
    // the first get().
    assert profileDbToRoomMemberListItemDbMapperMembersInjector != null;
    this.profileDbToRoomMemberListItemDbMapperMembersInjector =
        profileDbToRoomMemberListItemDbMapperMembersInjector;
  }

  @Override
  public ProfileDbToRoomMemberListItemDbMapper get() {
    // A new mapper is constructed on every call, since nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        profileDbToRoomMemberListItemDbMapperMembersInjector,
        new ProfileDbToRoomMemberListItemDbMapper());
  }

  public static Factory<ProfileDbToRoomMemberListItemDbMapper> create(
      MembersInjector<ProfileDbToRoomMemberListItemDbMapper>
          profileDbToRoomMemberListItemDbMapperMembersInjector) {
    return new ProfileDbToRoomMemberListItemDbMapper_Factory(
        profileDbToRoomMemberListItemDbMapperMembersInjector);
  }
}
