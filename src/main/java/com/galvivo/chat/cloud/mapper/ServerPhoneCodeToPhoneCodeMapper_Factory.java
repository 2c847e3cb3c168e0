/*
 * Supplies ServerPhoneCodeToPhoneCodeMapper instances. get() constructs the mapper, which needs no
 * dependencies, and returns it after the members injector has processed it. create is a static
 * equivalent of the constructor. Each get() builds a new mapper because nothing is stored between
 * calls.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerPhoneCodeToPhoneCodeMapper_Factory
    implements Factory<ServerPhoneCodeToPhoneCodeMapper> {
  private final MembersInjector<ServerPhoneCodeToPhoneCodeMapper>
      serverPhoneCodeToPhoneCodeMapperMembersInjector;

  public ServerPhoneCodeToPhoneCodeMapper_Factory(
      MembersInjector<ServerPhoneCodeToPhoneCodeMapper>
          serverPhoneCodeToPhoneCodeMapperMembersInjector) {
    // Enforced only with assertions enabled. Otherwise a null injector is kept and breaks get()
    // later.
    assert serverPhoneCodeToPhoneCodeMapperMembersInjector != null;
    this.serverPhoneCodeToPhoneCodeMapperMembersInjector =
        serverPhoneCodeToPhoneCodeMapperMembersInjector;
  }

  @Override
  public ServerPhoneCodeToPhoneCodeMapper get() {
    return MembersInjectors.injectMembers(
        serverPhoneCodeToPhoneCodeMapperMembersInjector, new ServerPhoneCodeToPhoneCodeMapper());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ServerPhoneCodeToPhoneCodeMapper> create(
      MembersInjector<ServerPhoneCodeToPhoneCodeMapper>
          serverPhoneCodeToPhoneCodeMapperMembersInjector) {
    return new ServerPhoneCodeToPhoneCodeMapper_Factory(
        serverPhoneCodeToPhoneCodeMapperMembersInjector);
  }
}
