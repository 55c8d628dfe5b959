/*
 * Stores a single Mixpanel token string in default shared preferences and reads it back.
 */
package com.telnonor.gb.standard.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * {@link SharedPreferences} wrapper to save mixpanel prefs.
 *
 */
public class MixpanelPrefs {

    private static final String MIXPANEL_TOKEN_KEY = "MixpanelPrefs.MIXPANEL_TOKEN";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setMixpanelToken(Context context, String token) {
        getPreferences(context).edit().putString(MIXPANEL_TOKEN_KEY, token).apply();
    }

    public static String getMixpanelToken(Context context) {
        // Returns null until setMixpanelToken has run; passing null to the setter removes the key
        // again.
        return getPreferences(context).getString(MIXPANEL_TOKEN_KEY, null);
    }
}
