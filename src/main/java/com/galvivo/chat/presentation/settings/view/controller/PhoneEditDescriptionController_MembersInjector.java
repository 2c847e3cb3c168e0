/*
 * Sets PhoneEditDescriptionController's navigator field from a Navigator provider when
 * injectMembers runs.
 */
package com.galvivo.chat.presentation.settings.view.controller;

import com.galvivo.chat.presentation.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneEditDescriptionController_MembersInjector implements MembersInjector<PhoneEditDescriptionController> {
  private final Provider<Navigator> navigatorProvider;

  public PhoneEditDescriptionController_MembersInjector(Provider<Navigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same single provider.
   */
  public static MembersInjector<PhoneEditDescriptionController> create(
      Provider<Navigator> navigatorProvider) {
    return new PhoneEditDescriptionController_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PhoneEditDescriptionController instance) {
    // Rejects a null controller with a NullPointerException; nothing is assigned in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so navigator must stay non-private; the provider is called once per
    // injection.
    instance.navigator = navigatorProvider.get();
  }
}
