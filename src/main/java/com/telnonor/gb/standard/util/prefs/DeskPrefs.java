/*
 * Holds the settings for a help-desk service: an api key, a domain, three numeric ids, two support
 * messages and three support URLs, each in default shared preferences under a key prefixed with
 * the class name. setDeskPrefs writes them all in one call, while the paired getters read them
 * back one by one, with null for missing strings and -1 for missing ids.
 */
package com.telnonor.gb.standard.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * {@link SharedPreferences} wrapper to save *.desk.com prefs.
 *
 */
public class DeskPrefs {

    /**
     * These key strings are what stored values are found under; renaming one leaves the earlier
     * value behind under the old key.
     */
    private static final String API_KEY = "DeskPrefs.API_KEY";
    private static final String DOMAIN_KEY = "DeskPrefs.DOMAIN_KEY";
    private static final String ACCOUNT_ID_KEY = "DeskPrefs.ACCOUNT_ID_KEY";
    private static final String TEAM_ID_KEY = "DeskPrefs.TEAM_ID_KEY";
    private static final String ARENA_ID_KEY = "DeskPrefs.ARENA_ID_KEY";
    private static final String ARENA_SUPPORT_MESSAGE_KEY = "DeskPrefs.ARENA_SUPPORT_MESSAGE";
    private static final String TOURNAMENT_SUPPORT_MESSAGE_KEY = "DeskPrefs.TOURNAMENT_SUPPORT_MESSAGE";
    private static final String NEW_TICKET_URL_KEY = "DeskPrefs.NEW_TICKET_URL_KEY";
    private static final String TOURNAMENT_LIVE_SUPPORT_URL_KEY = "DeskPrefs.TOURNAMENT_LIVE_SUPPORT_URL_KEY";
    private static final String LIVE_SUPPORT_URL_KEY = "DeskPrefs.LIVE_SUPPORT_URL_KEY";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setApiKey(Context context, String appID) {
        getPreferences(context).edit().putString(API_KEY, appID).apply();
    }

    public static String getApiKey(Context context) {
        return getPreferences(context).getString(API_KEY, null);
    }

    public static void setDomain(Context context, String domain) {
        getPreferences(context).edit().putString(DOMAIN_KEY, domain).apply();
    }

    public static String getDomain(Context context) {
        return getPreferences(context).getString(DOMAIN_KEY, null);
    }

    public static void setAccountId(Context context, long id) {
        // Ids are stored as longs, so they must be read back with getLong; reading this key as
        // another type would throw a ClassCastException.
        getPreferences(context).edit().putLong(ACCOUNT_ID_KEY, id).apply();
    }

    public static long getAccountId(Context context) {
        // Returns -1 when no id was stored; a stored -1 looks the same, so callers cannot tell the
        // two apart.
        return getPreferences(context).getLong(ACCOUNT_ID_KEY, -1);
    }

    public static void setTeamId(Context context, long id) {
        getPreferences(context).edit().putLong(TEAM_ID_KEY, id).apply();
    }

    public static long getTeamId(Context context) {
        return getPreferences(context).getLong(TEAM_ID_KEY, -1);
    }

    public static void setArenaId(Context context, long id) {
        getPreferences(context).edit().putLong(ARENA_ID_KEY, id).apply();
    }

    public static long getArenaId(Context context) {
        return getPreferences(context).getLong(ARENA_ID_KEY, -1);
    }

    public static void setArenaSupportMessage(Context context, String arenaSupportMsg) {
        getPreferences(context).edit().putString(ARENA_SUPPORT_MESSAGE_KEY, arenaSupportMsg).apply();
    }

    public static String getArenaSupportMessage(Context context) {
        // Null until a message has been saved.
        return getPreferences(context).getString(ARENA_SUPPORT_MESSAGE_KEY, null);
    }

    public static void setTournamentSupportMessage(Context context, String tournamentSupportMsg) {
        getPreferences(context).edit().putString(TOURNAMENT_SUPPORT_MESSAGE_KEY, tournamentSupportMsg).apply();
    }

    public static String getTournamentSupportMessage(Context context) {
        return getPreferences(context).getString(TOURNAMENT_SUPPORT_MESSAGE_KEY, null);
    }


    public static String getLiveSupportUrl(Context context) {
        return getPreferences(context).getString(LIVE_SUPPORT_URL_KEY, null);
    }

    public static void setLiveSupportUrl(Context context, String liveSupportUrl) {
        getPreferences(context).edit().putString(LIVE_SUPPORT_URL_KEY, liveSupportUrl).apply();
    }

    public static String getTournamentLiveSupportUrl(Context context) {
        return getPreferences(context).getString(TOURNAMENT_LIVE_SUPPORT_URL_KEY, null);
    }

    public static void setTournamentLiveSupportUrl(Context context, String tournamentLiveSupportUrl) {
        getPreferences(context).edit().putString(TOURNAMENT_LIVE_SUPPORT_URL_KEY, tournamentLiveSupportUrl).apply();
    }


    public static String getNewTicketUrl(Context context) {
        // Null until setNewTicketUrl or setDeskPrefs has stored a URL.
        return getPreferences(context).getString(NEW_TICKET_URL_KEY, null);
    }

    public static void setNewTicketUrl(Context context, String newTicketUrl) {
        getPreferences(context).edit().putString(NEW_TICKET_URL_KEY, newTicketUrl).apply();
    }

    /**
     * The five trailing parameters are all strings, so swapping two of them compiles and silently
     * stores each value under the other's key; check the argument order at call sites.
     */
    public static void setDeskPrefs(Context context, String apiKey, String domain, long accountID, long teamID, long arenaID,
                                    String arenaSupportMessage, String tournamentSupportMessage, String newTicketURL, String tournamentLiveSupportURL, String liveSupportUrl) {

        // Each setter applies its own edit, so values land one by one rather than atomically; a
        // null string removes its key, while the ids are always written.
        setApiKey(context, apiKey);
        setDomain(context, domain);
        setAccountId(context, accountID);
        setTeamId(context, teamID);
        setArenaId(context, arenaID);
        // The URLs are written before the messages, in a different order from the parameter list;
        // the order has no effect on the result once all ten writes are done.
        setNewTicketUrl(context, newTicketURL);
        setTournamentLiveSupportUrl(context, tournamentLiveSupportURL);
        setLiveSupportUrl(context, liveSupportUrl);
        setArenaSupportMessage(context, arenaSupportMessage);
        setTournamentSupportMessage(context, tournamentSupportMessage);
    }
}
