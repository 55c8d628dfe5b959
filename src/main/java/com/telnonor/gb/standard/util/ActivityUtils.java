/*
 * Static helpers that start an Activity from a given one: by target class, by an ACTION_VIEW
 * Intent parsed from a string, or by target class in a fresh task.
 */
package com.telnonor.gb.standard.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ActivityUtils {

    public static void startNewActivity(Activity currentActivity, Class newActivityClass) {
        Intent intent = new Intent(currentActivity, newActivityClass);
        currentActivity.startActivity(intent);
    }

    public static void startActionViewIntent(String target, Activity activity) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setData(Uri.parse(target));
        activity.startActivity(viewIntent);
    }

    public static void startNewActivityAndClearStack(Activity currentActivity, Class newActivityClass) {
        Intent newIntent = new Intent(currentActivity, newActivityClass);
        // NEW_TASK plus CLEAR_TASK finishes every Activity in the existing task first, so Back
        // cannot return to the caller.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        currentActivity.startActivity(newIntent);
    }
}
