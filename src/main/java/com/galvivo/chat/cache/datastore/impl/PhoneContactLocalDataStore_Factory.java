/*
 * Builds a new PhoneContactLocalDataStore on every get() call, fetching the context, the mapper
 * and the preferences manager from their providers at that moment, so nothing is cached between
 * calls.
 */
package com.galvivo.chat.cache.datastore.impl;

import android.content.Context;

import com.galvivo.chat.cache.mapper.CursorToPhoneContact;
import com.galvivo.chat.domain.IUserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneContactLocalDataStore_Factory implements Factory<PhoneContactLocalDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CursorToPhoneContact> mapperProvider;

  private final Provider<IUserPreferencesManager> preferencesManagerProvider;

  public PhoneContactLocalDataStore_Factory(
      Provider<Context> contextProvider,
      Provider<CursorToPhoneContact> mapperProvider,
      Provider<IUserPreferencesManager> preferencesManagerProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null provider
    // fails later, in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PhoneContactLocalDataStore get() {
    return new PhoneContactLocalDataStore(
        contextProvider.get(), mapperProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * A static entry point that does the same as calling the constructor.
   */
  public static Factory<PhoneContactLocalDataStore> create(
      Provider<Context> contextProvider,
      Provider<CursorToPhoneContact> mapperProvider,
      Provider<IUserPreferencesManager> preferencesManagerProvider) {
    return new PhoneContactLocalDataStore_Factory(
        contextProvider, mapperProvider, preferencesManagerProvider);
  }
}
