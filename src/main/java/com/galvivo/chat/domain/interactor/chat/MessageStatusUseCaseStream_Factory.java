/*
 * Provides MessageStatusUseCaseStream instances to Dagger. get() takes a PublishRelay of
 * ChatMessageStatusContainer items from its provider, builds the use case around it, and then
 * member-injects it and returns it.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageStatusUseCaseStream_Factory implements Factory<MessageStatusUseCaseStream> {
  private final MembersInjector<MessageStatusUseCaseStream> messageStatusUseCaseStreamMembersInjector;

  /**
   * ChatMessageStatusContainer is in this same package, which is why it needs no import.
   */
  private final Provider<PublishRelay<ChatMessageStatusContainer>> statusRelayProvider;

  public MessageStatusUseCaseStream_Factory(MembersInjector<MessageStatusUseCaseStream> messageStatusUseCaseStreamMembersInjector, Provider<PublishRelay<ChatMessageStatusContainer>> statusRelayProvider) {
    assert messageStatusUseCaseStreamMembersInjector != null;
    this.messageStatusUseCaseStreamMembersInjector = messageStatusUseCaseStreamMembersInjector;
    assert statusRelayProvider != null;
    this.statusRelayProvider = statusRelayProvider;
  }

  @Override
  public MessageStatusUseCaseStream get() {
    // Each call creates a new use case; whether those use cases share one relay depends on how the
    // relay is bound.
    return MembersInjectors.injectMembers(messageStatusUseCaseStreamMembersInjector, new MessageStatusUseCaseStream(statusRelayProvider.get()));
  }

  public static Factory<MessageStatusUseCaseStream> create(MembersInjector<MessageStatusUseCaseStream> messageStatusUseCaseStreamMembersInjector, Provider<PublishRelay<ChatMessageStatusContainer>> statusRelayProvider) {    return new MessageStatusUseCaseStream_Factory(messageStatusUseCaseStreamMembersInjector, statusRelayProvider);
  }
}
