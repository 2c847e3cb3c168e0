/*
 * Runs one round of background synchronisation by starting five separate use cases: settings and
 * badge sync, latest push sync, read-badge upload, delivered-push upload and push registration id
 * update. Each private method hands its use case a fresh anonymous observer that only logs the
 * outcome with Timber. No result is returned to the caller or passed on to the next step. start
 * issues the requests in a fixed order but does not chain them, and an error reported to one
 * observer does not stop the others from being issued.
 */
package com.galvivo.chat.presentation.core.service

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.badge.UploadBadgesUseCase
import com.galvivo.chat.domain.interactor.notification.SyncLatestPushUseCase
import com.galvivo.chat.domain.interactor.notification.UploadDeliveredPushesUseCase
import com.galvivo.chat.domain.interactor.settings.SyncUseCase
import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

import timber.log.Timber

/**
 * All collaborators come from injection, and the class keeps no state of its own beyond them, so
 * start can be called again for another round.
 */
class SyncService @Inject
constructor(private val userPreferencesManager: IUserPreferencesManager,
            private val syncUseCase: SyncUseCase,
            private val syncLatestPushUseCase: SyncLatestPushUseCase,
            private val uploadBadgesUseCase: UploadBadgesUseCase,
            private val uploadDeliveredPushesUseCase: UploadDeliveredPushesUseCase,
            private val updateRegistrationIdUseCase: UpdateRegistrationIdUseCase) {

    fun start() {

        val token = userPreferencesManager.token
        if (token.isNullOrBlank()) {
            // A missing token does not stop the synchronisation.
        }

        syncBadgesAndSettings()
        syncPushNotifications()
        uploadReadBadges()
        uploadDeliveredPushes()

        // The registration id update is issued last, but nothing here waits for the earlier
        // requests to report a result before issuing it.
        updateRegistrationId()
    }

    private fun syncBadgesAndSettings() {
        syncUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                Timber.d("Synchronisation complete")
            }

            // Errors are only logged; nothing here retries the sync or tells the caller it failed.
            override fun onError(e: Throwable) {
                Timber.e(e, "Synchronisation error")
            }
        })
    }

    private fun syncPushNotifications() {
        syncLatestPushUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                Timber.d("Push synchronisation complete")
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Push synchronisation error")
            }
        })
    }

    private fun uploadReadBadges() {
        uploadBadgesUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                Timber.d("Badges uploading complete")
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error when uploading badges")
            }
        })
    }

    private fun uploadDeliveredPushes() {
        uploadDeliveredPushesUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                Timber.d("Delivered pushes uploaded")
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error when uploading delivered pushes")
            }
        })
    }

    private fun updateRegistrationId() {
        // Unlike the other steps, this use case reports a Boolean through a Single, so a true
        // result and a false result are logged separately, while a thrown error goes to onError.
        updateRegistrationIdUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(success: Boolean) {
                when (success) {
                    true -> Timber.i("RegistrationId successfully updated")
                    false -> Timber.i("RegistrationId didn't updated")
                }
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error when updating registrationId")
            }
        })
    }

}
