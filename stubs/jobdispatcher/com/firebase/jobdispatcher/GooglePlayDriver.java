// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served by any registry).
// The driver that hands scheduled jobs to the platform; here it gives the dispatcher the context whose JobScheduler
// runs them.
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    Context getContext() {
        return context;
    }
}
