// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served by any registry).
// Android's JobScheduler runs the dispatcher's jobs through this service (declare it in the manifest with
// android:permission="android.permission.BIND_JOB_SERVICE"): it binds to the job's JobService and calls its
// onStartJob with the job's tag, and finishes the platform job when the app's job is done.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.PersistableBundle;

public class JobDispatcherService extends android.app.job.JobService {

    static final String EXTRA_SERVICE = "com.firebase.jobdispatcher.SERVICE";
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    @Override
    public boolean onStartJob(final android.app.job.JobParameters params) {
        PersistableBundle extras = params.getExtras();
        String service = extras.getString(EXTRA_SERVICE);
        final String tag = extras.getString(EXTRA_TAG);
        if (service == null) {
            return false;
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                JobService jobService = ((JobService.LocalBinder) binder).getService();
                ServiceConnection connection = this;
                jobService.finishListener = needsReschedule -> {
                    unbindService(connection);
                    jobFinished(params, needsReschedule);
                };
                // false: the job is done already; true: it calls jobFinished when its work ends.
                if (!jobService.onStartJob(new JobParameters(tag))) {
                    jobService.jobFinished(null, false);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        return bindService(new Intent().setClassName(this, service), connection, BIND_AUTO_CREATE);
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters params) {
        return true;
    }
}
