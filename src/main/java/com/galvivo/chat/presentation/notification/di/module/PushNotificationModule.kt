/*
 * Dagger module that builds the push notification popup view and its presenter as singletons.
 * Dagger passes the view from providePushNotificationView into providePushNotificationPresenter,
 * so within the scope the presenter shares the single view instance. The notification style the
 * presenter uses is chosen once, when the presenter is built, from the ROM and the Android
 * version. The two providers each create their own NotificationsResourceManager, both built on the
 * same application-scoped context.
 */
package com.galvivo.chat.presentation.notification.di.module

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.interactor.notification.GetPushNotificationsUseCaseStream
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle
import com.galvivo.chat.presentation.isMiUi
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.notification.model.NotificationViewType
import com.galvivo.chat.presentation.notification.model.PushNotificationViewModelConverter
import com.galvivo.chat.presentation.notification.platform.NotificationsResourceManager
import com.galvivo.chat.presentation.notification.presenter.PushNotificationsPresenter
import com.galvivo.chat.presentation.notification.view.IPushNotificationsView
import com.galvivo.chat.presentation.notification.view.PushNotificationsPopupView
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class PushNotificationModule {

    @Provides
    @Singleton
    fun providePushNotificationView(
        @Named("PerApplication")
        context: Context,
        notificationManager: NotificationManager,
        monet: Monet<FrescoImageParams, CacheParams>
    )
        : IPushNotificationsView {

        // The view gets the system NotificationManager and the image loader, so it both posts the
        // system notifications and loads their images.
        return PushNotificationsPopupView(
            context,
            notificationManager,
            notificationsResourceManager = NotificationsResourceManager(context),
            monet = monet
        )
    }


    /**
     * The style is chosen once per singleton, so a platform check made here is not repeated later.
     */
    @Provides
    @Singleton
    fun providePushNotificationPresenter(
        @Named("PerApplication")
        context: Context,
        view: IPushNotificationsView,
        readNotificationsUseCase: ReadNotificationsUseCaseSingle,
        userPreferencesManager: IUserPreferencesManager,
        getPushNotificationUseCaseStream: GetPushNotificationsUseCaseStream,
        resourcesProvider: IResourcesProvider
    ): PushNotificationsPresenter {

        // Order matters: the MIUI check comes first, so a MIUI device on Nougat or newer still
        // gets the MIUI style. Only non-MIUI devices fall through to the SDK check, where SDK_INT
        // 24 or higher picks AfterNougat and anything lower picks PreNougat.
        val messageViewType = when {
            isMiUi() -> NotificationViewType.MIUI
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> NotificationViewType.AfterNougat
            else -> NotificationViewType.PreNougat
        }

        // The converter gets a NotificationsResourceManager separate from the view's own, so any
        // state kept inside one is not seen by the other.
        return PushNotificationsPresenter(
            view = view,
            notificationViewType = messageViewType,
            pushNotificationsUseCaseStream = getPushNotificationUseCaseStream,
            pushNotificationViewModelConverter = PushNotificationViewModelConverter(NotificationsResourceManager(context)),
            readNotificationsUseCase = readNotificationsUseCase,
            userPreferencesManager = userPreferencesManager,
            resourcesProvider = resourcesProvider
        )
    }
}
