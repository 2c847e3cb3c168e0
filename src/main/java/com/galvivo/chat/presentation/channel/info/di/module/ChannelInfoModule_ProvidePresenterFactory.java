/*
 * Supplies IChannelInfoPresenter instances by calling ChannelInfoModule.providePresenter with six
 * dependencies: join and leave use cases, a chat-details stream, a sync use case, the user
 * preferences manager and an EditChatUseCase. Each dependency sits behind its own provider and is
 * requested from that provider on every get call, in the order the module method's parameters
 * expect. create is a static shortcut that builds the factory from the module and the six
 * providers.
 */
package com.galvivo.chat.presentation.channel.info.di.module;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.chat.ChatDetailsUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.EditChatUseCase;
import com.galvivo.chat.domain.interactor.chat.JoinChatUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.LeaveChatUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.SyncChatUseCase;
import com.galvivo.chat.presentation.channel.info.presenter.IChannelInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelInfoModule_ProvidePresenterFactory implements Factory<IChannelInfoPresenter> {
  private final ChannelInfoModule module;

  private final Provider<JoinChatUseCaseSync> joinChatUseCaseSyncProvider;

  private final Provider<LeaveChatUseCaseSync> leaveChatUseCaseSyncProvider;

  private final Provider<ChatDetailsUseCaseStream> getChatDetailsUseCaseStreamProvider;

  private final Provider<SyncChatUseCase> syncChatUseCaseProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  /**
   * Feeds the sixth and last parameter of providePresenter; its type is EditChatUseCase.
   */
  private final Provider<EditChatUseCase> inviteUseCaseProvider;

  public ChannelInfoModule_ProvidePresenterFactory(ChannelInfoModule module,
      Provider<JoinChatUseCaseSync> joinChatUseCaseSyncProvider,
      Provider<LeaveChatUseCaseSync> leaveChatUseCaseSyncProvider,
      Provider<ChatDetailsUseCaseStream> getChatDetailsUseCaseStreamProvider,
      Provider<SyncChatUseCase> syncChatUseCaseProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<EditChatUseCase> inviteUseCaseProvider) {
    // Asserts run only with assertions enabled; when they are off, a null provider is stored here
    // and fails with a NullPointerException only once get dereferences it.
    assert module != null;
    this.module = module;
    assert joinChatUseCaseSyncProvider != null;
    this.joinChatUseCaseSyncProvider = joinChatUseCaseSyncProvider;
    assert leaveChatUseCaseSyncProvider != null;
    this.leaveChatUseCaseSyncProvider = leaveChatUseCaseSyncProvider;
    assert getChatDetailsUseCaseStreamProvider != null;
    this.getChatDetailsUseCaseStreamProvider = getChatDetailsUseCaseStreamProvider;
    assert syncChatUseCaseProvider != null;
    this.syncChatUseCaseProvider = syncChatUseCaseProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert inviteUseCaseProvider != null;
    this.inviteUseCaseProvider = inviteUseCaseProvider;
  }

  @Override
  public IChannelInfoPresenter get() {
    // All six providers are resolved before the module runs, so a provider that throws aborts get
    // before any presenter is built; a null presenter is then turned into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(joinChatUseCaseSyncProvider.get(), leaveChatUseCaseSyncProvider.get(), getChatDetailsUseCaseStreamProvider.get(), syncChatUseCaseProvider.get(), userPreferencesManagerProvider.get(), inviteUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChannelInfoPresenter> create(ChannelInfoModule module,
      Provider<JoinChatUseCaseSync> joinChatUseCaseSyncProvider,
      Provider<LeaveChatUseCaseSync> leaveChatUseCaseSyncProvider,
      Provider<ChatDetailsUseCaseStream> getChatDetailsUseCaseStreamProvider,
      Provider<SyncChatUseCase> syncChatUseCaseProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<EditChatUseCase> inviteUseCaseProvider) {
    // create adds no checks of its own; the constructor's asserts are the only validation of these
    // arguments.
    return new ChannelInfoModule_ProvidePresenterFactory(module, joinChatUseCaseSyncProvider, leaveChatUseCaseSyncProvider, getChatDetailsUseCaseStreamProvider, syncChatUseCaseProvider, userPreferencesManagerProvider, inviteUseCaseProvider);
  }
}
