/*
 * Declares a Dagger subcomponent scoped per screen, built with a CountryListModule, whose single
 * inject method fills a CountryListController's injected members.
 */
package com.galvivo.chat.presentation.login.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.login.di.module.CountryListModule;
import com.galvivo.chat.presentation.login.view.controller.CountryListController;

import dagger.Subcomponent;

@PerScreen
@Subcomponent(modules = CountryListModule.class)
public interface CountryListComponent {
  void inject(CountryListController controller);
}
