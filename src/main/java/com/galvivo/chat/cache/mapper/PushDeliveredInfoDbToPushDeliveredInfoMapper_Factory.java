/*
 * Supplies PushDeliveredInfoDbToPushDeliveredInfoMapper instances. get() runs the no-argument
 * constructor, passes the result through the stored members injector and returns it. The static
 * create() wraps an injector in a new factory.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushDeliveredInfoDbToPushDeliveredInfoMapper_Factory
    implements Factory<PushDeliveredInfoDbToPushDeliveredInfoMapper> {
  private final MembersInjector<PushDeliveredInfoDbToPushDeliveredInfoMapper>
      pushDeliveredInfoDbToPushDeliveredInfoMapperMembersInjector;

  public PushDeliveredInfoDbToPushDeliveredInfoMapper_Factory(
      MembersInjector<PushDeliveredInfoDbToPushDeliveredInfoMapper>
          pushDeliveredInfoDbToPushDeliveredInfoMapperMembersInjector) {
    // The assert runs only with assertions enabled. Without them a null injector is accepted here
    // and fails on the first get().
    assert pushDeliveredInfoDbToPushDeliveredInfoMapperMembersInjector != null;
    this.pushDeliveredInfoDbToPushDeliveredInfoMapperMembersInjector =
        pushDeliveredInfoDbToPushDeliveredInfoMapperMembersInjector;
  }

  @Override
  public PushDeliveredInfoDbToPushDeliveredInfoMapper get() {
    // A new mapper is built on every call; this factory holds no instance of its own.
    return MembersInjectors.injectMembers(
        pushDeliveredInfoDbToPushDeliveredInfoMapperMembersInjector,
        new PushDeliveredInfoDbToPushDeliveredInfoMapper());
  }

  public static Factory<PushDeliveredInfoDbToPushDeliveredInfoMapper> create(
      MembersInjector<PushDeliveredInfoDbToPushDeliveredInfoMapper>
          pushDeliveredInfoDbToPushDeliveredInfoMapperMembersInjector) {
    return new PushDeliveredInfoDbToPushDeliveredInfoMapper_Factory(
        pushDeliveredInfoDbToPushDeliveredInfoMapperMembersInjector);
  }
}
