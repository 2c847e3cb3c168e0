/*
 * Builds Conductor RouterTransactions for each app screen and applies them to a Router. Each
 * method chooses whether the new controller becomes the root, replaces the top or is pushed, and
 * which change handlers animate the push and the pop. Methods that take a BaseController just use
 * its router, and the goToChat and goToContacts overloads delegate to their Router forms. Tags
 * attached to the home, chat, settings and room landing transactions let later code find those
 * entries, as returnToSettings does with the settings tag. The class holds no state besides that
 * constant tag.
 */
package com.galvivo.chat.presentation.core.navigation

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.SimpleSwapChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.galvivo.chat.presentation.channel.info.view.controller.ChannelInfoController
import com.galvivo.chat.presentation.chat.view.anim.SwipeChangeHandler
import com.galvivo.chat.presentation.chat.view.controller.ChatController
import com.galvivo.chat.presentation.contacts.view.controller.ContactsController
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.image.model.ImageViewModel
import com.galvivo.chat.presentation.image.view.controller.SimpleImageController
import com.galvivo.chat.presentation.login.view.DiSource
import com.galvivo.chat.presentation.login.view.controller.CountryListController
import com.galvivo.chat.presentation.login.view.controller.InputPhoneController
import com.galvivo.chat.presentation.login.view.controller.InputPinController
import com.galvivo.chat.presentation.login.view.controller.LoginController
import com.galvivo.chat.presentation.main.view.controller.HomeController
import com.galvivo.chat.presentation.profile.info.view.controller.ProfileInfoController
import com.galvivo.chat.presentation.register.view.controller.RegisterController
import com.galvivo.chat.presentation.room.info.view.RoomInfoNotificationsChangeHandler
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoNotificationsController
import com.galvivo.chat.presentation.room.landing.view.RoomLandingController
import com.galvivo.chat.presentation.room.management.view.controller.RoomManagementController
import com.galvivo.chat.presentation.room.members.view.controller.RoomMembersController
import com.galvivo.chat.presentation.settings.view.controller.MentionEditController
import com.galvivo.chat.presentation.settings.view.controller.PhoneEditDescriptionController
import com.galvivo.chat.presentation.settings.view.controller.SettingsController
import com.galvivo.chat.presentation.splash.controller.OutdatedErrorController
import com.galvivo.chat.presentation.welcome.view.controller.PermissionsController
import timber.log.Timber

class Navigator {

    init {
        // Logs each construction, so debug output shows how often a Navigator is created.
        Timber.d("Navigator constructor")
    }

    /**
     * isRoot true replaces the whole back stack through setRoot. Otherwise login is pushed above
     * the current screen. The same flag is passed into LoginController.
     */
    fun navigateToLogin(router: Router, diSource: DiSource, isRoot: Boolean) {
        if (isRoot)
            router.setRoot(RouterTransaction.with(LoginController(diSource, true)))
        else
            router.pushController(RouterTransaction.with(LoginController(diSource, false)))
    }

    /**
     * A null router makes this a no-op. Otherwise setRoot leaves the outdated-version screen as
     * the only entry in the back stack.
     */
    fun navigateToOutdatedError(router: Router?) {
        router?.setRoot(RouterTransaction.with(OutdatedErrorController()))
    }

    /**
     * The flags reach PermissionsController in a different order from this signature: contacts,
     * sms, camera, fine, coarse, then storage. A change to either parameter list must keep each
     * flag in its matching position. replaceTopController removes the current top.
     */
    fun navigateToPermissionsScreen(router: Router, contactsGrant: Boolean, fineLocGrant: Boolean, coarseLocGrant: Boolean,
                                    smsGrant: Boolean, cameraGrant: Boolean, readStorageGrant: Boolean) {
        router.replaceTopController(RouterTransaction.with(PermissionsController(contactsGrant,
                smsGrant,cameraGrant,fineLocGrant, coarseLocGrant, readStorageGrant)))
    }

    /**
     * setRoot replaces the entire stack with the home screen, so earlier screens such as login are
     * gone. The tag lets other code locate this entry by HomeController.TAG.
     */
    fun navigateToMainScreen(controller: BaseController) {
        controller.router
                .setRoot(RouterTransaction.with(HomeController())
                .tag(HomeController.TAG))
    }

    /**
     * Push and pop both use a horizontal slide, so going back reverses the entry animation.
     */
    fun goToRegister(fromController: BaseController, phone: String, pin: String) {
        fromController.router
                .pushController(RouterTransaction.with(RegisterController(phone, pin))
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler()))
    }

    fun goToInputPin(fromController: BaseController, phone: String) {
        fromController.router
                .pushController(RouterTransaction.with(InputPinController(phone))
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler()))
    }

    /**
     * Delegates to the Router overload so both entry points share the same handlers and tag.
     */
    fun goToChat(fromController: BaseController, chatController: ChatController) {
        goToChat(fromController.router, chatController)
    }

    fun goToChat(router: Router, chatController: ChatController) {
        router.pushController(RouterTransaction.with(chatController)
                .pushChangeHandler(SwipeChangeHandler())
                .popChangeHandler(SwipeChangeHandler())
                .tag(ChatController.TAG))
    }

    /**
     * Shows the chat instantly through a simple swap but still animates a swipe when it is popped.
     * It carries the same tag as goToChat, so either entry is found by ChatController.TAG.
     */
    fun goToChatNoAnimation(router: Router, chatController: ChatController) {
        router.pushController(RouterTransaction.with(chatController)
                .pushChangeHandler(SimpleSwapChangeHandler())
                .popChangeHandler(SwipeChangeHandler())
                .tag(ChatController.TAG))
    }

    /**
     * This tag is the one returnToSettings pops back to.
     */
    fun goToSettings(fromController: BaseController) {
        fromController.router.pushController(RouterTransaction.with(SettingsController())
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
                .tag(SETTINGS_CONTROLLER_TAG))
    }

    /**
     * The originating controller is passed into RoomLandingController along with the id.
     */
    fun goToRoomLanding(fromController: BaseController, id: Long) {
        fromController.router.pushController(RouterTransaction.with(RoomLandingController(fromController, id))
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
                .tag(RoomLandingController.TAG))
    }

    fun goToContacts(fromController: BaseController) {
        goToContacts(fromController.router)
    }

    fun goToContacts(router: Router) {
        router.pushController(RouterTransaction.with(ContactsController())
                .pushChangeHandler(VerticalChangeHandler())
                .popChangeHandler(VerticalChangeHandler()))
    }

    /**
     * These edit screens fade like settings. returnToSettings pops them together with anything
     * else above the settings entry.
     */
    fun goToMentionChange(fromController: BaseController, mention: String) {
        fromController.router.pushController(RouterTransaction.with(MentionEditController(mention))
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler()))
    }

    fun goToPhoneChangeDescription(fromController: BaseController, phone: String) {
        fromController.router.pushController(RouterTransaction.with(PhoneEditDescriptionController(phone))
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler()))
    }

    /**
     * popToTag removes every controller above the entry that goToSettings tagged, leaving settings
     * on top.
     */
    fun returnToSettings(fromController: BaseController) {
        fromController.router.popToTag(SETTINGS_CONTROLLER_TAG)
    }

    /**
     * Takes InputPhoneController specifically because CountryListController is constructed with
     * it. The vertical handlers slide the list in and out.
     */
    fun goToCountriesList(fromController: InputPhoneController) {
        fromController.router
                .pushController(RouterTransaction.with(CountryListController(fromController))
                        .pushChangeHandler(VerticalChangeHandler())
                        .popChangeHandler(VerticalChangeHandler()))
    }

    /**
     * The caller builds the ChannelInfoController, and this method only adds horizontal handlers.
     */
    fun goToChatInfo(fromController: BaseController, chatInfoController: ChannelInfoController) {
        fromController.router
                .pushController(RouterTransaction.with(chatInfoController)
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler()))
    }

    fun goToProfileInfo(fromController: BaseController, globalProfileId: Long) {
        fromController.router
                .pushController(RouterTransaction.with(ProfileInfoController(globalProfileId))
                        .pushChangeHandler(FadeChangeHandler())
                        .popChangeHandler(FadeChangeHandler()))
    }

    /**
     * Takes a Router rather than a controller, so callers need only a router to open the image.
     */
    fun goToImage(router: Router, image: ImageViewModel) {
        router.pushController(RouterTransaction.with(SimpleImageController(image))
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler()))
    }

    /**
     * Room management slides vertically in both directions, like contacts and the country list.
     */
    fun goToRoomManagement(router: Router, roomId: Long) {
        router.pushController(RouterTransaction.with(RoomManagementController(roomId))
                .pushChangeHandler(VerticalChangeHandler())
                .popChangeHandler(VerticalChangeHandler()))
    }

    /**
     * replace true removes the current top controller, so back leads past it. False keeps that
     * controller beneath the members screen. Both branches use fade handlers and the same
     * constructor arguments.
     */
    fun goToRoomMembers(router: Router, roomId: Long, activeProfilesCount: Int, replace: Boolean) {

        if (replace)
            router.replaceTopController(RouterTransaction.with(RoomMembersController(roomId, activeProfilesCount))
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler()))
        else
            router.pushController(RouterTransaction.with(RoomMembersController(roomId, activeProfilesCount))
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler()))
    }

    /**
     * Uses RoomInfoNotificationsChangeHandler for both directions. It is the only custom handler
     * here apart from the swipe handler used for chat.
     */
    fun goToRoomNotifications(router: Router, profileId: Long, isMuted: Boolean) {
        router.pushController(RouterTransaction.with(RoomInfoNotificationsController(profileId, isMuted))
                .pushChangeHandler(RoomInfoNotificationsChangeHandler())
                .popChangeHandler(RoomInfoNotificationsChangeHandler()))
    }

    companion object {
        /**
         * Private, so only goToSettings and returnToSettings use this tag, which keeps the tag
         * they set and pop identical.
         */
        private val SETTINGS_CONTROLLER_TAG = "settings"
    }

}
