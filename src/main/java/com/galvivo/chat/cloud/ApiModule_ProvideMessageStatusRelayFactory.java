/*
 * Returns the PublishRelay of ChatMessageStatusContainer that ApiModule.provideMessageStatusRelay
 * builds, with no other inputs. get calls the module every time, so whether callers share one
 * relay depends on the module.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.domain.interactor.chat.ChatMessageStatusContainer;
import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideMessageStatusRelayFactory implements Factory<PublishRelay<ChatMessageStatusContainer>> {
  private final ApiModule module;

  public ApiModule_ProvideMessageStatusRelayFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public PublishRelay<ChatMessageStatusContainer> get() {  
    // A null relay is never returned; it becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideMessageStatusRelay(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishRelay<ChatMessageStatusContainer>> create(ApiModule module) {  
    return new ApiModule_ProvideMessageStatusRelayFactory(module);
  }
}
