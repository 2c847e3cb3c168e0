// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served by any registry).
// Base of the app's jobs. A job is run by binding to its service (as JobDispatcherService does when Android's
// JobScheduler fires it) and calling onStartJob on the bound instance.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class JobService extends Service {

    /**
     * Called when the job runs. true: work goes on after this returns; false: the job is done.
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * Called when a running job is stopped early. true asks for it to be rescheduled.
     */
    public abstract boolean onStopJob(JobParameters job);

    interface FinishListener {
        void onJobFinished(boolean needsReschedule);
    }

    FinishListener finishListener;

    /**
     * Tells the dispatcher that the work onStartJob went on with is done. needsReschedule asks for a retry.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (finishListener != null) {
            finishListener.onJobFinished(needsReschedule);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    final class LocalBinder extends Binder {
        JobService getService() {
            return JobService.this;
        }
    }
}
