/*
 * Supplies IncomingMessagesUseCaseStream instances to Dagger. get() takes a PublishRelay of
 * message and notification-type pairs from its provider, hands it to the use case constructor, and
 * then applies member injection before returning. The relay is the use case's only constructor
 * input, so whatever the provider returns decides which published pairs the use case can observe.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.NotificationType;
import com.jakewharton.rxrelay2.PublishRelay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import kotlin.Pair;

public final class IncomingMessagesUseCaseStream_Factory implements Factory<IncomingMessagesUseCaseStream> {
  private final MembersInjector<IncomingMessagesUseCaseStream> incomingMessagesUseCaseStreamMembersInjector;

  /**
   * Relay of (ChatMessage, NotificationType) pairs. The full generic type must match the use case
   * constructor parameter, or the call in get() will not compile.
   */
  private final Provider<PublishRelay<Pair<ChatMessage, NotificationType>>> messagesRelayProvider;

  public IncomingMessagesUseCaseStream_Factory(MembersInjector<IncomingMessagesUseCaseStream> incomingMessagesUseCaseStreamMembersInjector, Provider<PublishRelay<Pair<ChatMessage, NotificationType>>> messagesRelayProvider) {
    assert incomingMessagesUseCaseStreamMembersInjector != null;
    this.incomingMessagesUseCaseStreamMembersInjector = incomingMessagesUseCaseStreamMembersInjector;
    assert messagesRelayProvider != null;
    this.messagesRelayProvider = messagesRelayProvider;
  }

  @Override
  public IncomingMessagesUseCaseStream get() {
    return MembersInjectors.injectMembers(incomingMessagesUseCaseStreamMembersInjector, new IncomingMessagesUseCaseStream(messagesRelayProvider.get()));
  }

  public static Factory<IncomingMessagesUseCaseStream> create(MembersInjector<IncomingMessagesUseCaseStream> incomingMessagesUseCaseStreamMembersInjector, Provider<PublishRelay<Pair<ChatMessage, NotificationType>>> messagesRelayProvider) {    return new IncomingMessagesUseCaseStream_Factory(incomingMessagesUseCaseStreamMembersInjector, messagesRelayProvider);
  }
}
