// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served by any registry).
// Schedules the app's jobs with Android's JobScheduler; JobDispatcherService runs each one when it fires. A job's tag
// is its JobScheduler id, so scheduling a tag again replaces (or, without replaceCurrent, keeps) the earlier one.
package com.firebase.jobdispatcher;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PersistableBundle;

import java.util.concurrent.TimeUnit;

public class FirebaseJobDispatcher {

    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int SCHEDULE_RESULT_UNKNOWN_ERROR = 1;
    public static final int CANCEL_RESULT_SUCCESS = 0;

    private final Context context;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        context = driver.getContext();
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Unlike the library, whose GooglePlayDriver hands jobs to Google Play services, this stub
     * schedules them with the platform JobScheduler and maps its result to success or unknown
     * error.
     */
    public int schedule(Job job) {
        JobScheduler scheduler = scheduler();
        int id = jobId(job.getTag());
        if (!job.shouldReplaceCurrent() && scheduler.getPendingJob(id) != null) {
            return SCHEDULE_RESULT_SUCCESS;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString(JobDispatcherService.EXTRA_SERVICE, job.getService().getName());
        extras.putString(JobDispatcherService.EXTRA_TAG, job.getTag());
        JobInfo.Builder info = new JobInfo.Builder(id, new ComponentName(context, JobDispatcherService.class))
                .setExtras(extras);
        Trigger trigger = job.getTrigger();
        if (job.isRecurring()) {
            info.setPeriodic(TimeUnit.SECONDS.toMillis(trigger.getWindowEnd()));
        } else {
            info.setMinimumLatency(TimeUnit.SECONDS.toMillis(trigger.getWindowStart()))
                    .setOverrideDeadline(TimeUnit.SECONDS.toMillis(trigger.getWindowEnd()));
        }
        for (int constraint : job.getConstraints()) {
            if (constraint == Constraint.ON_ANY_NETWORK) {
                info.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            }
        }
        // Android keeps a job across reboots only for an app that may receive BOOT_COMPLETED.
        if (job.getLifetime() == Lifetime.FOREVER && context.checkCallingOrSelfPermission(
                Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED) {
            info.setPersisted(true);
        }
        RetryStrategy retry = job.getRetryStrategy();
        if (retry.getPolicy() == RetryStrategy.RETRY_POLICY_EXPONENTIAL) {
            info.setBackoffCriteria(TimeUnit.SECONDS.toMillis(retry.getInitialBackoff()), JobInfo.BACKOFF_POLICY_EXPONENTIAL);
        }
        return scheduler.schedule(info.build()) == JobScheduler.RESULT_SUCCESS
                ? SCHEDULE_RESULT_SUCCESS : SCHEDULE_RESULT_UNKNOWN_ERROR;
    }

    public int cancel(String tag) {
        // Always reports success here, whatever JobScheduler did; the library returns the result
        // its driver gives for the cancel.
        scheduler().cancel(jobId(tag));
        return CANCEL_RESULT_SUCCESS;
    }

    private JobScheduler scheduler() {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    private static int jobId(String tag) {
        return tag.hashCode();
    }
}
