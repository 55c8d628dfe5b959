/*
 * Stores a Facebook app id and an app suffix as strings in default shared preferences, with
 * setFacebookPrefs writing both at once.
 */
package com.telnonor.gb.standard.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * {@link SharedPreferences} wrapper to save facebook app prefs.
 *
 */
public class FacebookPrefs {

    private static final String APP_ID_KEY = "FacebookPrefs.APP_ID";
    /**
     * The stored key string is spelled as shown, and getAppSufix pairs with setAppSuffix; keep
     * both spellings, since stored values and callers depend on them.
     */
    private static final String APP_SUFFIX_KEY = "FacebookPrefs.APP_SUFIX";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setAppId(Context context, String appID) {
        getPreferences(context).edit().putString(APP_ID_KEY, appID).apply();
    }

    public static String getAppId(Context context) {
        return getPreferences(context).getString(APP_ID_KEY, null);
    }

    public static void setAppSuffix(Context context, String suffix) {
        getPreferences(context).edit().putString(APP_SUFFIX_KEY, suffix).apply();
    }

    public static String getAppSufix(Context context) {
        return getPreferences(context).getString(APP_SUFFIX_KEY, null);
    }

    /**
     * Two separate applies; a null argument removes that key.
     */
    public static void setFacebookPrefs(Context context, String appID, String appSuffix) {
        setAppId(context, appID);
        setAppSuffix(context, appSuffix);
    }
}
