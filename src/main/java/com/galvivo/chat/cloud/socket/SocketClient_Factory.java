/*
 * Supplies SocketClient instances to Dagger: each get() asks the stored Gson provider for a value
 * and passes it to a new SocketClient, so every call builds a separate client.
 */
package com.galvivo.chat.cloud.socket;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketClient_Factory implements Factory<SocketClient> {
  private final Provider<Gson> gsonProvider;

  public SocketClient_Factory(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocketClient get() {
    return new SocketClient(gsonProvider.get());
  }

  public static Factory<SocketClient> create(Provider<Gson> gsonProvider) {
    return new SocketClient_Factory(gsonProvider);
  }
}
