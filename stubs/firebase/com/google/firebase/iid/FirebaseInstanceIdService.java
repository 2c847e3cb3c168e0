// Stand-in for FirebaseInstanceIdService of Firebase Instance ID (com.google.firebase:firebase-iid, not served by any
// registry). Starting the app's subclass (e.g. with action com.google.firebase.INSTANCE_ID_EVENT) tells it that the
// token changed: onTokenRefresh runs.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
