/*
 * Supplies the login subcomponent's bindings, taking the view and DiSource at construction instead
 * of resolving them from the graph. The presenter provider combines those two constructor values
 * with use cases, preferences and resources from the graph, an ITimeContainer from this module,
 * and a new Program built on Android's main-thread scheduler. The presenter binding is scoped, so
 * its provider runs at most once per subcomponent instance and every later request reuses that
 * presenter.
 */
package com.galvivo.chat.presentation.login.di.module

import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCaseSingle
import com.galvivo.chat.domain.interactor.login.CheckPinUseCaseSingle
import com.galvivo.chat.domain.interactor.login.PinTimerUseCaseStream
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle
import com.galvivo.chat.domain.interactor.settings.ChangePhoneUseCaseSingle
import com.galvivo.chat.presentation.core.di.scope.PerMultipleScreen
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.login.presenter.LoginPresenter
import com.galvivo.chat.presentation.login.time.ITimeContainer
import com.galvivo.chat.presentation.login.time.TimeContainer
import com.galvivo.chat.presentation.login.view.DiSource
import com.galvivo.chat.presentation.login.view.ILoginView
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class LoginModule(
        val loginView:ILoginView,
        val diSource: DiSource
                  ) {

    /**
     * This binding is unscoped, so each injection point that asks for ITimeContainer gets a new
     * TimeContainer.
     */
    @Provides
    fun provideTimeContainer(): ITimeContainer = TimeContainer()

    /**
     * Arguments are passed by position, so their order has to follow LoginPresenter's constructor
     * parameters, with view, DiSource and Program first.
     */
    @Provides
    @PerMultipleScreen
    fun provideLoginPresenter(
                                 checkPhoneUseCaseSingle: CheckPhoneUseCaseSingle,
                                 checkPinUseCase: CheckPinUseCaseSingle,
                                 registerUseCase: RegisterUseCaseSingle,
                                 changePhoneUseCase: ChangePhoneUseCaseSingle,
                                 pinTimerUseCaseStream: PinTimerUseCaseStream,
                                 appPreferencesManager: IAppPreferencesManager,
                                 resourcesProvider: IResourcesProvider,
                                 timeContainer: ITimeContainer
                       ) = LoginPresenter(loginView, diSource,
                                                                  Program(AndroidSchedulers.mainThread())
                                                                ,checkPhoneUseCaseSingle,checkPinUseCase,registerUseCase,changePhoneUseCase,
                    pinTimerUseCaseStream, appPreferencesManager, resourcesProvider, timeContainer)

}
