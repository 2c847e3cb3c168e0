// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served by any registry), a crash-report
// service. Nothing is sent anywhere: keys are kept in memory and logs go to android.util.Log.
package com.crashlytics.android;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Crashlytics {

    private static final String TAG = "Crashlytics";
    private static final Map<String, Object> KEYS = new ConcurrentHashMap<>();

    public static void setString(String key, String value) {
        if (key != null && value != null) {
            KEYS.put(key, value);
        }
    }

    public static void setBool(String key, boolean value) {
        if (key != null) {
            KEYS.put(key, value);
        }
    }

    public static void setLong(String key, long value) {
        if (key != null) {
            KEYS.put(key, value);
        }
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? TAG : tag, message == null ? "" : message);
    }

    public static void logException(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, "logged exception", throwable);
        }
    }
}
