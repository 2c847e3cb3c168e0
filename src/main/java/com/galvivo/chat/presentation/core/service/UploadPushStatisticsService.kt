/*
 * Periodic job that uploads delivered-push statistics through UploadDeliveredPushesUseCase. The
 * companion schedules it under one tag with either a 1-minute or a 10-minute window. onStartJob
 * starts the upload and returns true, and the observer ends the run with jobFinished. When the
 * upload fails with an HTTP error whose body ErrorInterceptor judges outdated, the job calls
 * backgroundServicesManager.startPushStatisticService(true) before finishing. Injected fields are
 * filled in onCreate and must be set before onStartJob runs.
 */
package com.galvivo.chat.presentation.core.service

import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger
import com.google.gson.Gson
import com.galvivo.chat.cloud.ErrorInterceptor
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.notification.UploadDeliveredPushesUseCase
import com.galvivo.chat.presentation.HiveApp

import io.reactivex.observers.DisposableCompletableObserver

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class UploadPushStatisticsService : JobService() {

    @Inject
    lateinit var backgroundServicesManager: BackgroundServicesManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var uploadDeliveredPushesUseCase: UploadDeliveredPushesUseCase

    @Inject
    lateinit var userPreferencesManager: IUserPreferencesManager

    override fun onCreate() {
        (application as HiveApp).component().inject(this)
    }

    override fun onStartJob(job: JobParameters?): Boolean {
        Timber.d("UploadPushStatisticsService onStartJob")
        uploadDeliveredPushesUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                Timber.d("delivered pushes successfully uploaded")
                jobFinished(job!!, false)
            }

            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    // Only an HttpException carries a response body to check; other errors go
                    // straight to logging. The error body is read as a string and handed to
                    // ErrorInterceptor together with the injected Gson.
                    if (ErrorInterceptor.isOutdated(gson, e.response().errorBody()!!.string())) {
                        backgroundServicesManager.startPushStatisticService(true)
                    }
                }

                Timber.d(e, "error while uploading delivered pushes")
                // Every failure, outdated or not, ends this run without asking for a reschedule.
                jobFinished(job!!, false)
            }
        })
        return true
    }

    override fun onStopJob(job: JobParameters?): Boolean {
        return true
    }

    companion object {
        private const val UPDATE_PERIOD_IN_MINUTES = 1L
        private const val UPDATE_PERIOD_IN_MINUTES_WHEN_OUTDATED = 10L
        private const val UPLOAD_PUSH_STAT_PERIODIC_TAG = "UPLOAD_PUSH_STAT_PERIODIC_TAG"

        fun start(dispatcher: FirebaseJobDispatcher, periodInMinutes: Long) {
            // Cancelling by tag first, on top of setReplaceCurrent, removes any schedule that uses
            // the old period before the new one is set.
            dispatcher.cancel(UPLOAD_PUSH_STAT_PERIODIC_TAG)
            // periodInMinutes becomes the end of the execution window in seconds: 1 gives a window
            // of 0 to 60 seconds, and 10 gives 0 to 600 seconds.
            val job = dispatcher.newJobBuilder()
                    .setService(UploadPushStatisticsService::class.java)
                    .setTag(UPLOAD_PUSH_STAT_PERIODIC_TAG)
                    .setRecurring(true)
                    .setLifetime(Lifetime.FOREVER)
                    .setReplaceCurrent(true)
                    .setTrigger(Trigger.executionWindow(0, TimeUnit.MINUTES.toSeconds(periodInMinutes).toInt()))
                    .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                    .setConstraints(Constraint.ON_ANY_NETWORK)
                    .build()
            dispatcher.schedule(job)
        }

        fun startOutdatedMode(dispatcher: FirebaseJobDispatcher) {
            start(dispatcher, UPDATE_PERIOD_IN_MINUTES_WHEN_OUTDATED)
        }

        fun start(dispatcher: FirebaseJobDispatcher) {
            start(dispatcher, UPDATE_PERIOD_IN_MINUTES)
        }
    }
}
