/*
 * Switches the app between a staging and a release configuration by writing a pair of mode flags
 * plus client credentials to default shared preferences, and records that a configuration has been
 * chosen. One of the two setters must run before getClientId or getClientSecret return anything
 * but an empty string; isSetAppConfig tells callers whether that has happened yet.
 */
package com.telnonor.gb.standard.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * {@link SharedPreferences} wrapper used for to get config for app's depending on which api currently used.
 *
 */
public class AppConfigPrefs {

    private static final String STAGING_KEY = "AppConfigPrefs.STAGING_KEY";
    private static final String RELEASE_KEY = "AppConfigPrefs.RELEASE_KEY";
    private static final String CLIENT_ID_KEY = "AppConfigPrefs.CLIENT_ID_KEY";
    private static final String CLIENT_SECRET_KEY = "AppConfigPrefs.CLIENT_SECRET_KEY";
    private static final String APP_CONFIG_SET_KEY =  "AppConfigPrefs.APP_CONFIG_SET_KEY";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setStagingAppConfig(Context context) {

        // Each write is its own apply, so the in-memory values change one at a time and another
        // thread may briefly see the flags updated before the credentials.
        getPreferences(context).edit().putBoolean(STAGING_KEY, true).apply();
        getPreferences(context).edit().putBoolean(RELEASE_KEY, false).apply();
        getPreferences(context).edit().putString(CLIENT_ID_KEY, "YOUR_STAGING_CLIENT_ID").apply();
        getPreferences(context).edit().putString(CLIENT_SECRET_KEY, "YOUR_STAGING_CLIENT_SECRET").apply();

        // Marks that a configuration has been chosen, after the four values above are in place.
        setAppConfig(context);
    }

    public static void setReleaseAppConfig(Context context) {

        getPreferences(context).edit().putBoolean(STAGING_KEY, false).apply();
        getPreferences(context).edit().putBoolean(RELEASE_KEY, true).apply();
        getPreferences(context).edit().putString(CLIENT_ID_KEY, "YOUR_RELEASE_CLIENT_ID").apply();
        getPreferences(context).edit().putString(CLIENT_SECRET_KEY, "YOUR_RELEASE_CLIENT_SECRET").apply();

        setAppConfig(context);
    }

    public static boolean isReleaseAppConfigActive(Context context) {
        return getPreferences(context).getBoolean(RELEASE_KEY, false);
    }

    public static boolean isStagingAppConfigActive(Context context) {
        // With nothing stored, staging reads true and release reads false, so a fresh install
        // reports staging.
        return getPreferences(context).getBoolean(STAGING_KEY, true); // staging by default
    }

    public static String getClientId(Context context) {
        // Defaults to an empty string, not null, when no configuration was set.
        return getPreferences(context).getString(CLIENT_ID_KEY, "");
    }

    public static String getClientSecret(Context context) {
        return getPreferences(context).getString(CLIENT_SECRET_KEY, "");
    }

    public static boolean isSetAppConfig(Context context) {
        return getPreferences(context).getBoolean(APP_CONFIG_SET_KEY,false);
    }

    public static void setAppConfig(Context context) {

        // No method in this class sets the flag back to false.
        getPreferences(context).edit().putBoolean(APP_CONFIG_SET_KEY, true).apply();
    }
}
