/*
 * Provides CursorToPhoneContact objects. create returns the single static factory, and both get()
 * and newCursorToPhoneContact construct a new instance on each call, since the constructor takes
 * no dependencies.
 */
package com.galvivo.chat.cache.mapper;

import dagger.internal.Factory;

public final class CursorToPhoneContact_Factory implements Factory<CursorToPhoneContact> {
  private static final CursorToPhoneContact_Factory INSTANCE =
      new CursorToPhoneContact_Factory();

  @Override
  public CursorToPhoneContact get() {
    return new CursorToPhoneContact();
  }

  public static Factory<CursorToPhoneContact> create() {
    return INSTANCE;
  }

  public static CursorToPhoneContact newCursorToPhoneContact() {
    return new CursorToPhoneContact();
  }
}
