/*
 * Exposes the module's PublishRelay of chat-message and notification-type pairs to Dagger, and
 * takes no other dependencies. Each get() calls provideIncomingMessagesRelay again, so whether
 * subscribers and publishers share one relay depends on the module or on scoping.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.NotificationType;
import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

public final class ApiModule_ProvideIncomingMessagesRelayFactory implements Factory<PublishRelay<Pair<ChatMessage,NotificationType>>> {
  private final ApiModule module;

  public ApiModule_ProvideIncomingMessagesRelayFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public PublishRelay<Pair<ChatMessage,NotificationType>> get() {  
    // A null relay causes an exception here.
    return Preconditions.checkNotNull(
        module.provideIncomingMessagesRelay(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishRelay<Pair<ChatMessage,NotificationType>>> create(ApiModule module) {  
    return new ApiModule_ProvideIncomingMessagesRelayFactory(module);
  }
}
