/*
 * Dagger factory for BadgeToBadgeDbMapper. Each get() creates the mapper with its no-argument
 * constructor and passes it through the members injector, so any field or method injection is done
 * before the instance is returned.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BadgeToBadgeDbMapper_Factory implements Factory<BadgeToBadgeDbMapper> {
  private final MembersInjector<BadgeToBadgeDbMapper> badgeToBadgeDbMapperMembersInjector;

  public BadgeToBadgeDbMapper_Factory(
      MembersInjector<BadgeToBadgeDbMapper> badgeToBadgeDbMapperMembersInjector) {
    assert badgeToBadgeDbMapperMembersInjector != null;
    this.badgeToBadgeDbMapperMembersInjector = badgeToBadgeDbMapperMembersInjector;
  }

  @Override
  public BadgeToBadgeDbMapper get() {
    // A new mapper is built per call, and injection runs on it before it is handed out.
    return MembersInjectors.injectMembers(
        badgeToBadgeDbMapperMembersInjector, new BadgeToBadgeDbMapper());
  }

  public static Factory<BadgeToBadgeDbMapper> create(
      MembersInjector<BadgeToBadgeDbMapper> badgeToBadgeDbMapperMembersInjector) {
    return new BadgeToBadgeDbMapper_Factory(badgeToBadgeDbMapperMembersInjector);
  }
}
