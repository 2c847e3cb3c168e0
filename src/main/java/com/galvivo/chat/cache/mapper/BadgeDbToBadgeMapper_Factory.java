/*
 * Dagger factory for BadgeDbToBadgeMapper. Each get() creates the mapper with its no-argument
 * constructor and passes it through the members injector, so any field or method injection is done
 * before the instance is returned.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BadgeDbToBadgeMapper_Factory implements Factory<BadgeDbToBadgeMapper> {
  private final MembersInjector<BadgeDbToBadgeMapper> badgeDbToBadgeMapperMembersInjector;

  public BadgeDbToBadgeMapper_Factory(
      MembersInjector<BadgeDbToBadgeMapper> badgeDbToBadgeMapperMembersInjector) {
    assert badgeDbToBadgeMapperMembersInjector != null;
    this.badgeDbToBadgeMapperMembersInjector = badgeDbToBadgeMapperMembersInjector;
  }

  @Override
  public BadgeDbToBadgeMapper get() {
    // A new mapper is built per call, and injection runs on it before it is handed out.
    return MembersInjectors.injectMembers(
        badgeDbToBadgeMapperMembersInjector, new BadgeDbToBadgeMapper());
  }

  public static Factory<BadgeDbToBadgeMapper> create(
      MembersInjector<BadgeDbToBadgeMapper> badgeDbToBadgeMapperMembersInjector) {
    return new BadgeDbToBadgeMapper_Factory(badgeDbToBadgeMapperMembersInjector);
  }
}
