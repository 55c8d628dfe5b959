/*
 * Stores a host, an app value and a GCM sender id for profile settings as strings in default
 * shared preferences; saveProfilePrefs writes all three in one call and the getters read them back
 * one by one.
 */
package com.telnonor.gb.standard.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * {@link SharedPreferences} wrapper to save profile prefs.
 *
 */
public class ProfilePrefs {

    /**
     * Keys are prefixed with the class name because SsoPrefs and StorePrefs keep values with the
     * same names in the same default preferences file.
     */
    private static final String HOST_KEY = "ProfilePrefs.HOST";
    private static final String APP_KEY = "ProfilePrefs.APP";
    private static final String GCM_SENDER_ID = "ProfilePrefs.GCM_SENDER_ID";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setHost(Context context, String host) {
        getPreferences(context).edit().putString(HOST_KEY, host).apply();
    }

    public static String getHost(Context context) {
        return getPreferences(context).getString(HOST_KEY, null);
    }

    public static void setApp(Context context, String app) {
        getPreferences(context).edit().putString(APP_KEY, app).apply();
    }

    public static String getApp(Context context) {
        return getPreferences(context).getString(APP_KEY, null);
    }

    public static void setGcmSenderId(Context context, String senderID) {
        getPreferences(context).edit().putString(GCM_SENDER_ID, senderID).apply();
    }

    public static String getGcmSenderId(Context context) {
        return getPreferences(context).getString(GCM_SENDER_ID, null);
    }

    /**
     * Three separate applies; any null argument removes that key, so its getter then returns null.
     */
    public static void saveProfilePrefs(Context context, String host, String app, String gcmSenderID) {
        setHost(context, host);
        setApp(context, app);
        setGcmSenderId(context, gcmSenderID);
    }
}
