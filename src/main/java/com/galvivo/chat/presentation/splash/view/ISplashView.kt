/*
 * Splash view contract driven by the presenter. It sets up the router, reads and replaces the
 * backstack, and builds router transactions for home, contacts, chat and landing screens. It also
 * routes to login, permissions or the outdated-app screen and answers per-permission checks.
 */
package com.galvivo.chat.presentation.splash.view

import android.content.Intent
import android.os.Bundle
import com.bluelinelabs.conductor.RouterTransaction
import com.galvivo.chat.presentation.core.view.IPresenterView
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.main.view.controller.HomeController

interface ISplashView : IPresenterView {

    fun initRouter(savedInstanceState : Bundle?)

    fun goToLogin()

    /**
     * Each flag pairs with one of the has*Permissions checks below, so the presenter can pass
     * which permissions are already granted.
     */
    fun goToPermissions(
            contactsGrant : Boolean,
            fineLocGrant : Boolean,
            coarseLocGrant : Boolean,
            smsGrant : Boolean,
            cameraGrant : Boolean,
            readStorageGrant: Boolean
    )

    fun goToOutdatedError()

    fun getBackstack(): List<RouterTransaction>

    fun setBackstack(backstack: List<RouterTransaction>)

    fun initBranch(intent: Intent)

    fun getContactsTransaction(): RouterTransaction

    /**
     * Overloaded with the variant below, which wraps an already built controller instead of a room
     * id.
     */
    fun getHomeControllerTransaction(roomId: Long?): RouterTransaction

    fun getChatTransaction(chatId: Long?, profileId: Long?): RouterTransaction

    fun getHomeControllerTransaction(controller: BaseController): RouterTransaction

    fun getLandingTransaction(deepLinkRoomId: Long, controller: BaseController): RouterTransaction

    fun getLandingControllerFromBackstack(): BaseController?

    fun createHomeController(roomId: Long?): HomeController

    fun hasRootController(): Boolean

    fun hasContactsPermissions(): Boolean

    fun hasSmsPermissions(): Boolean

    fun hasCameraPermissions(): Boolean

    fun hasFineLocationPermissions(): Boolean

    fun hasCoarseLocationPermissions(): Boolean

    fun hasReadExternalStoragePermissions(): Boolean

}
