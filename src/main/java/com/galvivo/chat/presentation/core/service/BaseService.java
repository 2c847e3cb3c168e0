/*
 * Base for services that refuse binding, since onBind returns null, and that read the app-wide
 * dependency component from the application.
 */
package com.galvivo.chat.presentation.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.di.component.AppComponent;

public abstract class BaseService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected AppComponent getComponent() {
        // The cast requires the application object to be HiveApp; any other class throws
        // ClassCastException.
        return ((HiveApp) getApplication()).component();
    }
}
