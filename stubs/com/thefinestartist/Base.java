// Stand-in for the FinestWebView utilities (not served).
package com.thefinestartist;

import android.content.Context;

/**
 * Holds the application context that ServiceUtil reads. Set by initialize, which
 * FinestWebView.Builder also calls.
 */
public class Base {
    private static Context context;

    public static void initialize(Context context) {
        Base.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Base.initialize(Context) has not been called.");
        }
        return context;
    }
}
