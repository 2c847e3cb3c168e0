package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatMessageRepository;
import com.galvivo.chat.domain.repository.IChatRepository;
import com.galvivo.chat.domain.repository.IMediaRepository;
import com.galvivo.chat.domain.repository.IProfileRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendMessageUseCaseSingle_Factory implements Factory<SendMessageUseCaseSingle> {
  private final MembersInjector<SendMessageUseCaseSingle> sendMessageUseCaseSingleMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<IMediaRepository> mediaRepositoryProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public SendMessageUseCaseSingle_Factory(
      MembersInjector<SendMessageUseCaseSingle> sendMessageUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    assert sendMessageUseCaseSingleMembersInjector != null;
    this.sendMessageUseCaseSingleMembersInjector = sendMessageUseCaseSingleMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert mediaRepositoryProvider != null;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public SendMessageUseCaseSingle get() {
    return MembersInjectors.injectMembers(
        sendMessageUseCaseSingleMembersInjector,
        new SendMessageUseCaseSingle(
            postExecutionThreadProvider.get(),
            profileRepositoryProvider.get(),
            mediaRepositoryProvider.get(),
            chatMessageRepositoryProvider.get(),
            chatRepositoryProvider.get()));
  }

  public static Factory<SendMessageUseCaseSingle> create(
      MembersInjector<SendMessageUseCaseSingle> sendMessageUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new SendMessageUseCaseSingle_Factory(
        sendMessageUseCaseSingleMembersInjector, postExecutionThreadProvider, profileRepositoryProvider, mediaRepositoryProvider, chatMessageRepositoryProvider, chatRepositoryProvider);
  }
}
