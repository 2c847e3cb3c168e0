/*
 * Stateless Dagger factory whose shared INSTANCE builds a new TimeContainer on each get().
 */
package com.galvivo.chat.presentation.login.time;

import dagger.internal.Factory;

public final class TimeContainer_Factory implements Factory<TimeContainer> {
  /**
   * One shared instance is enough because the factory holds no fields.
   */
  private static final TimeContainer_Factory INSTANCE = new TimeContainer_Factory();

  @Override
  public TimeContainer get() {
    return new TimeContainer();
  }

  public static Factory<TimeContainer> create() {
    return INSTANCE;
  }
}
