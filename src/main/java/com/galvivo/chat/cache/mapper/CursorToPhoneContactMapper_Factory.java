/*
 * Supplies CursorToPhoneContactMapper instances for injection through one shared factory that
 * holds no state. create always returns that same factory, while get() and
 * newCursorToPhoneContactMapper each build a new mapper.
 */
package com.galvivo.chat.cache.mapper;

import dagger.internal.Factory;

public final class CursorToPhoneContactMapper_Factory implements Factory<CursorToPhoneContactMapper> {
  private static final CursorToPhoneContactMapper_Factory INSTANCE =
      new CursorToPhoneContactMapper_Factory();

  @Override
  public CursorToPhoneContactMapper get() {
    return new CursorToPhoneContactMapper();
  }

  public static Factory<CursorToPhoneContactMapper> create() {
    return INSTANCE;
  }

  public static CursorToPhoneContactMapper newCursorToPhoneContactMapper() {
    return new CursorToPhoneContactMapper();
  }
}
