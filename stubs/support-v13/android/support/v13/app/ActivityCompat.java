// Stand-in for ActivityCompat of the Android support library's support-v13 artifact (no version of it is served by
// any registry). Only the member the project calls; it hands on to support-v4's ActivityCompat.
package android.support.v13.app;

import android.app.Activity;
import android.support.annotation.NonNull;

public class ActivityCompat {

    public static boolean shouldShowRequestPermissionRationale(@NonNull Activity activity, @NonNull String permission) {
        return android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
