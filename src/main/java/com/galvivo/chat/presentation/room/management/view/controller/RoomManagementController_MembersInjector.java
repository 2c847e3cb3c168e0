/*
 * Fills a room management controller's injectable fields from two providers. create builds the
 * injector, and injectMembers is then called on an existing, non-null controller.
 */
package com.galvivo.chat.presentation.room.management.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.management.presenter.IRoomManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomManagementController_MembersInjector implements MembersInjector<RoomManagementController> {
  private final Provider<IRoomManagementPresenter> presenterProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public RoomManagementController_MembersInjector(
      Provider<IRoomManagementPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  public static MembersInjector<RoomManagementController> create(
      Provider<IRoomManagementPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new RoomManagementController_MembersInjector(presenterProvider, monetProvider);
  }

  @Override
  public void injectMembers(RoomManagementController instance) {
    // This null check fails before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike monet, the presenter field receives the provider itself, so no presenter is built at
    // injection time. The controller decides when to call get() on it and how many times.
    instance.presenterProvider = presenterProvider;
    // monet is resolved once for each injectMembers call.
    instance.monet = monetProvider.get();
  }
}
