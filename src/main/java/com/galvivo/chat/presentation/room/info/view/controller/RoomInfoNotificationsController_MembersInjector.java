/*
 * Injects the notifications presenter into a RoomInfoNotificationsController, obtaining an
 * instance from the provider each time it injects.
 */
package com.galvivo.chat.presentation.room.info.view.controller;

import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoNotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomInfoNotificationsController_MembersInjector implements MembersInjector<RoomInfoNotificationsController> {
  private final Provider<IRoomInfoNotificationsPresenter> presenterProvider;

  public RoomInfoNotificationsController_MembersInjector(
      Provider<IRoomInfoNotificationsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoomInfoNotificationsController> create(
      Provider<IRoomInfoNotificationsPresenter> presenterProvider) {
    return new RoomInfoNotificationsController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoomInfoNotificationsController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the room info injector, this stores the instance itself, so the controller holds one
    // presenter from here on.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for injecting just this field; it has no null check, so a null instance fails with
   * a NullPointerException on assignment.
   */
  public static void injectPresenter(
      RoomInfoNotificationsController instance,
      Provider<IRoomInfoNotificationsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
