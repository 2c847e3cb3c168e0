/*
 * Keeps the push registration id in step with Firebase: onCreate injects the use case from the app
 * component, and each token refresh runs that use case and only logs its Boolean result or error.
 */
package com.galvivo.chat.presentation.core.service

import com.google.firebase.iid.FirebaseInstanceIdService
import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase
import com.galvivo.chat.presentation.HiveApp
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import timber.log.Timber

class PushInstanceIDListenerService : FirebaseInstanceIdService() {

    /**
     * Set only by the injection in onCreate, so onTokenRefresh depends on onCreate having run
     * first.
     */
    @Inject lateinit var updateRegistrationIdUseCase: UpdateRegistrationIdUseCase

    override fun onCreate() {
        super.onCreate()
        Timber.i("onCreate")
        (application as HiveApp).component().inject(this)
    }

    override fun onTokenRefresh() {
        Timber.i("onTokenRefresh")

        // The observer passed to execute is not kept here, so this service never disposes it; its
        // outcome goes only to the log.
        updateRegistrationIdUseCase
                .execute(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(isUpdated: Boolean) {
                        if (isUpdated) Timber.i("RegistrationId successfully updated")
                        else Timber.i("RegistrationId didn't updated")
                    }

                    override fun onError(throwable: Throwable) {
                        Timber.e(throwable, "Error when updating registrationId")
                    }
                })
    }

}
