/*
 * Supplies a Gson on demand by calling ApiModule.provideGson, which needs no inputs, and throws
 * instead of returning null.
 */
package com.galvivo.chat.cloud;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideGsonFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Gson get() {  
    return Preconditions.checkNotNull(
        module.provideGson(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApiModule module) {  
    return new ApiModule_ProvideGsonFactory(module);
  }
}
