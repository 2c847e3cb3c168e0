/*
 * Supplies PinTimerUseCaseStream objects to Dagger. The use case is created through its
 * no-argument constructor, so any dependencies it has can only arrive through the members
 * injector, which runs on each new instance before get() returns it.
 */
package com.galvivo.chat.domain.interactor.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PinTimerUseCaseStream_Factory implements Factory<PinTimerUseCaseStream> {
  private final MembersInjector<PinTimerUseCaseStream> pinTimerUseCaseStreamMembersInjector;

  public PinTimerUseCaseStream_Factory(
      MembersInjector<PinTimerUseCaseStream> pinTimerUseCaseStreamMembersInjector) {
    assert pinTimerUseCaseStreamMembersInjector != null;
    this.pinTimerUseCaseStreamMembersInjector = pinTimerUseCaseStreamMembersInjector;
  }

  @Override
  public PinTimerUseCaseStream get() {
    return MembersInjectors.injectMembers(
        pinTimerUseCaseStreamMembersInjector, new PinTimerUseCaseStream());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<PinTimerUseCaseStream> create(
      MembersInjector<PinTimerUseCaseStream> pinTimerUseCaseStreamMembersInjector) {
    return new PinTimerUseCaseStream_Factory(pinTimerUseCaseStreamMembersInjector);
  }
}
