/*
 * Stores and reads two host strings in the app's default shared preferences, under keys prefixed
 * with the class name so they stay apart from the same-named host keys of the other prefs classes.
 */
package com.telnonor.gb.standard.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * {@link SharedPreferences} wrapper to save api prefs.
 *
 */
public class ApiPrefs {

    private static final String HOST_KEY = "ApiPrefs.HOST";
    private static final String SECURE_HOST_KEY = "ApiPrefs.SECURE_HOST_KEY";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setHost(Context context, String host) {
        getPreferences(context).edit().putString(HOST_KEY, host).apply();
    }

    public static String getHost(Context context) {
        // Returns null until a host has been saved.
        return getPreferences(context).getString(HOST_KEY, null);
    }

    public static void setSecureHost(Context context, String secureHost) {
        getPreferences(context).edit().putString(SECURE_HOST_KEY, secureHost).apply();
    }

    public static String getSecureHost(Context context) {
        return getPreferences(context).getString(SECURE_HOST_KEY, null);
    }

    /**
     * Writes the two values as separate applies; passing null for either removes that key, so its
     * getter returns null again.
     */
    public static void saveApiPrefs(Context context, String host, String secureHost) {
        setHost(context, host);
        setSecureHost(context, secureHost);
    }
}
