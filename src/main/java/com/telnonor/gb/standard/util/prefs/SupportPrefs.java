/*
 * Stores one ticket URL string in default shared preferences and reads it back.
 */
package com.telnonor.gb.standard.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * {@link SharedPreferences} wrapper to save support prefs.
 *
 */
public class SupportPrefs {

    /**
     * Kept under its own SupportPrefs key, apart from the new-ticket URL that DeskPrefs stores.
     */
    private static final String TICKET_URL = "SupportPrefs.TICKET_URL";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getTicketUrl(Context context) {
        // Returns null when no URL has been saved.
        return getPreferences(context).getString(TICKET_URL, null);
    }

    public static void setTicketUrl(Context context, String ticketUrl) {
        getPreferences(context).edit().putString(TICKET_URL, ticketUrl).apply();
    }
}
