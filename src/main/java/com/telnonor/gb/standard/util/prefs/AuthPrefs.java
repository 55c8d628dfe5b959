/*
 * Keeps the signed-in user's session data, an account token, a remember-me value, a login and an
 * id, all as strings in default shared preferences, plus a separate completion flag. setAuthPrefs
 * writes the four strings, isUserLoggedIn treats the user as logged in only while all four are
 * present, and clearAuthData removes them again.
 */
package com.telnonor.gb.standard.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * {@link SharedPreferences} wrapper used for authorization process.
 *
 */
public class AuthPrefs {

    private static final String ACCOUNT_TOKEN_KEY = "AuthPrefs.ACCOUNT_TOKEN_KEY";
    private static final String REMEMBER_ME_KEY = "AuthPrefs.REMEMBER_ME_KEY";
    private static final String MLG_LOGIN_KEY = "AuthPrefs.MLG_LOGIN_KEY";
    private static final String MLG_ID_KEY = "AuthPrefs.MLG_ID_KEY";
    /**
     * This key carries a different prefix from the others; its string is what stored values are
     * found under, so changing it would make earlier values unreadable.
     */
    private static final String STATUS = "UserPrefs.STATUS";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setAccountToken(Context context, String accountToken) {
        getPreferences(context).edit().putString(ACCOUNT_TOKEN_KEY, accountToken).apply();
    }

    public static String getAccountToken(Context context) {
        return getPreferences(context).getString(ACCOUNT_TOKEN_KEY, null);
    }

    public static void setRememberMe(Context context, String rememberMe) {
        getPreferences(context).edit().putString(REMEMBER_ME_KEY, rememberMe).apply();
    }

    public static String getRememberMe(Context context) {
        return getPreferences(context).getString(REMEMBER_ME_KEY, null);
    }

    public static void setMlgLogin(Context context, String mlgLogin) {
        getPreferences(context).edit().putString(MLG_LOGIN_KEY, mlgLogin).apply();
    }

    public static String getMlgLogin(Context context) {
        return getPreferences(context).getString(MLG_LOGIN_KEY, null);
    }

    public static void setMlgId(Context context, String mlgID) {
        getPreferences(context).edit().putString(MLG_ID_KEY, mlgID).apply();
    }

    public static String getMlgId(Context context) {
        return getPreferences(context).getString(MLG_ID_KEY, null);
    }

    public static void setIsStatusCompleted(Context context, boolean isCompleted) {
        getPreferences(context).edit().putBoolean(STATUS, isCompleted).apply();
    }

    public static boolean getIsStatusCompleted(Context context) {
        // False until setIsStatusCompleted has stored a value.
        return getPreferences(context).getBoolean(STATUS, false);
    }

    /**
     * Each value is written in its own apply; a null argument removes that key, since putString
     * with null acts as remove, which makes isUserLoggedIn return false.
     */
    public static void setAuthPrefs(Context context, String accToken, String rememberMe, String mlgLogin, String mlgID) {
        setAccountToken(context, accToken);
        setRememberMe(context, rememberMe);
        setMlgLogin(context, mlgLogin);
        setMlgId(context, mlgID);
    }

    /**
     *
     * @param context
     * @return true if user's data saved to preference
     * otherwise - false
     */
    public static boolean isUserLoggedIn(Context context) {
        final SharedPreferences defaultSharedPreferences = getPreferences(context);
        final String accessToken = defaultSharedPreferences.getString(ACCOUNT_TOKEN_KEY, null);
        final String rememberMe = defaultSharedPreferences.getString(REMEMBER_ME_KEY, null);
        final String mlgLogin = defaultSharedPreferences.getString(MLG_LOGIN_KEY, null);
        final String mlgId = defaultSharedPreferences.getString(MLG_ID_KEY, null);
        // Example: token, remember-me and login stored but id missing gives false; only all four
        // non-null gives true.
        return ((accessToken != null) && (rememberMe != null) && (mlgLogin != null) && (mlgId != null));
    }

    /**
     * Method for clearing saved auth data
     * @param context
     */
    public static void clearAuthData(Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Removes the four keys one apply at a time; the STATUS flag is not touched, so
        // getIsStatusCompleted keeps returning its last value after a clear.
        prefs.edit().remove(ACCOUNT_TOKEN_KEY).apply();
        prefs.edit().remove(REMEMBER_ME_KEY).apply();
        prefs.edit().remove(MLG_LOGIN_KEY).apply();
        prefs.edit().remove(MLG_ID_KEY).apply();
    }
}
