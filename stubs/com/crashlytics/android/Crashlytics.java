// Stand-in for the Crashlytics library (not served; there is no crash report service here).
package com.crashlytics.android;

import android.util.Log;

/**
 * logException writes the exception to the device log.
 */
public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }
}
