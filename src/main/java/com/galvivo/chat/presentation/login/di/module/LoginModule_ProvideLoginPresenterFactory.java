/*
 * Dagger factory for LoginPresenter. Its constructor takes a LoginModule and eight providers: five
 * login, register and settings use cases, a preferences manager, a resources provider and a time
 * container. Each get() resolves every provider afresh and passes the results, in a fixed order,
 * to the module's provideLoginPresenter. It keeps no instance between calls, so any reuse of a
 * presenter has to come from scoping around this factory. A null result is rejected rather than
 * returned.
 */
package com.galvivo.chat.presentation.login.di.module;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCaseSingle;
import com.galvivo.chat.domain.interactor.login.CheckPinUseCaseSingle;
import com.galvivo.chat.domain.interactor.login.PinTimerUseCaseStream;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.domain.interactor.settings.ChangePhoneUseCaseSingle;
import com.galvivo.chat.presentation.login.presenter.LoginPresenter;
import com.galvivo.chat.presentation.login.time.ITimeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;
  private final Provider<CheckPhoneUseCaseSingle> checkPhoneUseCaseSingleProvider;
  /**
   * ccUCProvider supplies the CheckPinUseCaseSingle and rucProvider the RegisterUseCaseSingle,
   * despite their short names.
   */
  private final Provider<CheckPinUseCaseSingle> ccUCProvider;
  private final Provider<RegisterUseCaseSingle> rucProvider;
  private final Provider<ChangePhoneUseCaseSingle> changePhoneUseCaseProvider;
  private final Provider<PinTimerUseCaseStream> pinTimerUseCaseStreamProvider;
  private final Provider<IAppPreferencesManager> appPreferencesManagerProvider;
  private final Provider<IResourcesProvider> resourcesProvider;
  private final Provider<ITimeContainer> timeContainerProvider;
  /**
   * Constructor and create() take the same nine arguments in the same order, so adding a
   * dependency means changing both along with get().
   */
  public LoginModule_ProvideLoginPresenterFactory(
      LoginModule module,
      Provider<CheckPhoneUseCaseSingle> checkPhoneUseCaseSingleProvider,
      Provider<CheckPinUseCaseSingle> ccUCProvider,
      Provider<RegisterUseCaseSingle> rucProvider,
      Provider<ChangePhoneUseCaseSingle> changePhoneUseCaseProvider,
      Provider<PinTimerUseCaseStream> pinTimerUseCaseStreamProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<IResourcesProvider> resourcesProvider,
      Provider<ITimeContainer> timeContainerProvider) {
    // Each assert only fires when JVM assertions are enabled, so without them a null provider is
    // stored and fails later on get().
    assert module != null;
    this.module = module;
    assert checkPhoneUseCaseSingleProvider != null;
    this.checkPhoneUseCaseSingleProvider = checkPhoneUseCaseSingleProvider;
    assert ccUCProvider != null;
    this.ccUCProvider = ccUCProvider;
    assert rucProvider != null;
    this.rucProvider = rucProvider;
    assert changePhoneUseCaseProvider != null;
    this.changePhoneUseCaseProvider = changePhoneUseCaseProvider;
    assert pinTimerUseCaseStreamProvider != null;
    this.pinTimerUseCaseStreamProvider = pinTimerUseCaseStreamProvider;
    assert appPreferencesManagerProvider != null;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert timeContainerProvider != null;
    this.timeContainerProvider = timeContainerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments are resolved left to right and must line up with provideLoginPresenter's parameter
    // list. For example, swapping ccUCProvider and rucProvider would not compile, since their
    // types differ. Two arguments of the same type would compile while swapped, though. If the
    // module returns null, checkNotNull throws with the message below.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(
            checkPhoneUseCaseSingleProvider.get(),
            ccUCProvider.get(),
            rucProvider.get(),
            changePhoneUseCaseProvider.get(),
            pinTimerUseCaseStreamProvider.get(),
            appPreferencesManagerProvider.get(),
            resourcesProvider.get(),
            timeContainerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method mirroring the constructor, returning the factory as a plain
   * Factory<LoginPresenter>.
   */
  public static Factory<LoginPresenter> create(
      LoginModule module,
      Provider<CheckPhoneUseCaseSingle> checkPhoneUseCaseSingleProvider,
      Provider<CheckPinUseCaseSingle> ccUCProvider,
      Provider<RegisterUseCaseSingle> rucProvider,
      Provider<ChangePhoneUseCaseSingle> changePhoneUseCaseProvider,
      Provider<PinTimerUseCaseStream> pinTimerUseCaseStreamProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<IResourcesProvider> resourcesProvider,
      Provider<ITimeContainer> timeContainerProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(
        module,
        checkPhoneUseCaseSingleProvider,
        ccUCProvider,
        rucProvider,
        changePhoneUseCaseProvider,
        pinTimerUseCaseStreamProvider,
        appPreferencesManagerProvider,
        resourcesProvider,
        timeContainerProvider);
  }
}
