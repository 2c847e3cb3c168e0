/*
 * Permissions screen that collects up to six runtime permissions before sending the user to login.
 * Grant flags arrive in the args Bundle, are restored into fields by the Bundle constructor, and
 * are handed to the injected presenter once injection finishes in setupComponent. The allow-all
 * button asks the presenter to request permissions, which calls back into requestPermissions here.
 * The system result ends in navigation to login, and the not-now button is delegated to the
 * presenter.
 */
package com.galvivo.chat.presentation.welcome.view.controller

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.bluelinelabs.conductor.Controller
import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.login.view.DiSource
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.welcome.di.module.PermissionsModule
import com.galvivo.chat.presentation.welcome.presenter.IPermissionsPresenter
import com.galvivo.chat.presentation.welcome.view.IPermissionsView
import javax.inject.Inject
import timber.log.Timber

class PermissionsController :
    BaseController, IPermissionsView {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var presenter: IPermissionsPresenter

    /**
     * Each flag records whether that permission was already granted when the screen was created;
     * all default to false when built with no args.
     */
    var readContactsGrant = false
    var receiveSmsGrant = false
    var cameraGrant = false
    var fineLocationGrant = false
    var coarseLocationGrant = false
    var readStorageGrant = false

    constructor() : super() {

    }

    /**
     * Conductor rebuilds controllers through this Bundle constructor, so reading the flags from
     * args here restores them after recreation; a missing key reads as false.
     */
    constructor(args: Bundle) : super(args) {
        readContactsGrant = args.getBoolean(KEY_CONTACTS_GRANT)
        receiveSmsGrant = args.getBoolean(KEY_SMS_GRANT)
        cameraGrant = args.getBoolean(KEY_CAMERA_GRANT)
        fineLocationGrant = args.getBoolean(KEY_FINE_LOCATION_GRANT)
        coarseLocationGrant = args.getBoolean(KEY_COARSE_LOCATION_GRANT)
        readStorageGrant = args.getBoolean(KEY_READ_STORAGE_GRANT)
        // RETAIN_DETACH keeps the view instance across detach instead of rebuilding it on
        // reattach.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    /**
     * Packs the flags into the args Bundle rather than fields so they survive the controller being
     * recreated from that Bundle.
     */
    constructor(
            readContactsGrant: Boolean,
            receiveSmsGrant: Boolean,
            cameraGrant: Boolean,
            fineLocationGrant: Boolean,
            coarseLocationGrant: Boolean,
            readStorageGrant: Boolean
    ) : this (
                    BundleBuilder(Bundle())
                            .putBoolean(KEY_CONTACTS_GRANT, readContactsGrant)
                            .putBoolean(KEY_FINE_LOCATION_GRANT, fineLocationGrant)
                            .putBoolean(KEY_COARSE_LOCATION_GRANT, coarseLocationGrant)
                            .putBoolean(KEY_SMS_GRANT, receiveSmsGrant)
                            .putBoolean(KEY_CAMERA_GRANT, cameraGrant)
                            .putBoolean(KEY_READ_STORAGE_GRANT, readStorageGrant)
                            .build()
            )

    override fun getTitle(): CharSequence = TODO("not implemented")

    override fun setupComponent() {
        // Injection must finish before the presenter is touched, because presenter is lateinit and
        // would throw if used earlier.
        getComponent(MainViewComponent::class.java)
                .plusPermissionComponent(PermissionsModule(this))
                .inject(this)
        presenter.initPermissions(readContactsGrant, receiveSmsGrant, cameraGrant,
                fineLocationGrant, coarseLocationGrant, readStorageGrant)
    }

    override fun getLayoutId(): Int = R.layout.permission_layout_activity

    override fun hasToolbarLayoutWrapper(): Boolean = false

    override fun onViewBound(view: View) {

        resources?.apply {
            view.setBackgroundColor(getColor(R.color.dodger_blue))
        }
    }

    override fun getPresenter(): IBasePresenter? {
        return presenter
    }

    @OnClick(R.id.allowAllBtn)
    fun allowAllBtnClick(btn : View) {
        Timber.d("allowAllBtnClick")

        presenter.requestPermissions()
    }

    @OnClick(R.id.notNowTxt)
    fun notNowTxtClick(txt : View) {
        Timber.d("not now")

        presenter.notNowClick()
    }

    /**
     * Uses REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS so onRequestPermissionsResult can recognise the
     * reply to this request.
     */
    override fun requestPermissions(permissionsList : List<String> ) {
        requestPermissions(permissionsList.toTypedArray(), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
    }

    override fun goToLogin() {
        navigator.navigateToLogin(router, DiSource.LOGIN, true)
    }

    /**
     * The grant results are only logged, not read: whatever the request code or outcome, the user
     * is navigated to login, and other codes are first passed to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions:  Array<String>, grantResults : IntArray) {
        Timber.d("response from permissions")

        when(requestCode) {
            REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS -> {
                Timber.d("response from permissions dialog")
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        navigator.navigateToLogin(router, DiSource.LOGIN, true)
    }

    companion object {

        /**
         * Must match between requestPermissions and onRequestPermissionsResult.
         */
        private var REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124

        /**
         * Args keys shared by the Bundle-building constructor and the Bundle constructor that
         * reads them back.
         */
        const val KEY_CONTACTS_GRANT = "contacts_grant"
        const val KEY_FINE_LOCATION_GRANT = "fine_location_grant"
        const val KEY_COARSE_LOCATION_GRANT = "coarse_location_grant"
        const val KEY_SMS_GRANT = "sms_grant"
        const val KEY_CAMERA_GRANT = "camera_grant"
        const val KEY_READ_STORAGE_GRANT = "read_storage_grant"
    }
}
