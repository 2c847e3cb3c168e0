/*
 * Supplies IPushNotificationsView instances to Dagger through
 * PushNotificationModule.providePushNotificationView, passing it a Context, the
 * NotificationManager and a Monet image loader parameterised with Fresco image and cache
 * parameters. The constructor or create stores the module and three providers; get reads all three
 * and fails fast if the module returns null.
 */
package com.galvivo.chat.presentation.notification.di.module;

import android.app.NotificationManager;
import android.content.Context;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.notification.view.IPushNotificationsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidePushNotificationViewFactory implements Factory<IPushNotificationsView> {
  private final PushNotificationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<NotificationManager> notificationManagerProvider;
  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public PushNotificationModule_ProvidePushNotificationViewFactory(PushNotificationModule module, Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider, Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  @Override
  public IPushNotificationsView get() {  
    // Each call fetches fresh values from the providers in the module method's parameter order,
    // then checkNotNull throws a NullPointerException with the message if the view is null.
    return Preconditions.checkNotNull(
        module.providePushNotificationView(contextProvider.get(), notificationManagerProvider.get(), monetProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory, exactly as the constructor would.
   */
  public static Factory<IPushNotificationsView> create(PushNotificationModule module, Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider, Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {  
    return new PushNotificationModule_ProvidePushNotificationViewFactory(module, contextProvider, notificationManagerProvider, monetProvider);
  }
}
