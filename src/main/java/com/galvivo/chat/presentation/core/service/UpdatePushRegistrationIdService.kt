/*
 * Periodic job that sends the device's push registration id to the server through
 * UpdateRegistrationIdUseCase. The companion start schedules it with Firebase JobDispatcher as a
 * recurring job under a fixed tag that lasts forever. When the dispatcher runs the job, onStartJob
 * starts the use case and returns at once, and the observer calls jobFinished once a result or an
 * error arrives. Dependencies are injected in onCreate, so onStartJob relies on that having run
 * first.
 */
package com.galvivo.chat.presentation.core.service

import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger
import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase
import com.galvivo.chat.presentation.HiveApp

import io.reactivex.observers.DisposableSingleObserver

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class UpdatePushRegistrationIdService : JobService() {

    @Inject
    lateinit var updateRegistrationIdUseCase: UpdateRegistrationIdUseCase

    override fun onCreate() {
        (application as HiveApp).component().inject(this)
    }

    override fun onStartJob(job: JobParameters?): Boolean {
        Timber.i("UpdatePushRegistrationIdService : onStartJob()")
        updateRegistrationIdUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(success: Boolean) {
                when (success) {
                    true -> Timber.i("RegistrationId successfully updated")
                    false -> Timber.i("RegistrationId didn't updated")
                }
                // Passing false for needsReschedule means both success and error end this run
                // without asking for a retry; the next periodic window runs the job again.
                jobFinished(job!!, false)
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error when updating registrationId")
                jobFinished(job!!, false)
            }
        })
        // True tells the dispatcher the job's work goes on until jobFinished is called.
        return true
    }

    /**
     * Returning true asks the dispatcher to retry the job if it is stopped before jobFinished has
     * been called.
     */
    override fun onStopJob(job: JobParameters?): Boolean {
        return true
    }

    companion object {
        private val UPDATE_PERIOD_IN_MINUTES: Long = 15
        private val SEND_GCM_TOKEN_PERIODIC_TAG = "SEND_GCM_TOKEN_PERIODIC_TAG"

        fun start(dispatcher: FirebaseJobDispatcher) {
            // With setReplaceCurrent, calling start again overwrites any job under the same tag.
            // The execution window is 0 to 900 seconds (15 minutes times 60), and a run waits
            // until any network is available.
            val job = dispatcher.newJobBuilder()
                    .setService(UpdatePushRegistrationIdService::class.java)
                    .setTag(SEND_GCM_TOKEN_PERIODIC_TAG)
                    .setRecurring(true)
                    .setLifetime(Lifetime.FOREVER)
                    .setReplaceCurrent(true)
                    .setTrigger(Trigger.executionWindow(0, TimeUnit.MINUTES.toSeconds(UPDATE_PERIOD_IN_MINUTES).toInt()))
                    .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                    .setConstraints(Constraint.ON_ANY_NETWORK)
                    .build()
            dispatcher.schedule(job)
        }
    }
}
