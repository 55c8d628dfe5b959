// Stand-in for the Facebook SDK (the Facebook login service is not rebuilt).
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the app id and reads the identity the login answers with from the system property
 * "standin.facebook.identity": a JSON object such as
 * {"id":"10001","token":"fb-token-1","email":"a@b.example","birthday":"05/21/1990"}. "id" and
 * "token" make the access token; the other keys are the profile fields that
 * GraphRequest.newMeRequest can return. Without the property, a login is cancelled.
 */
public final class FacebookSdk {
    public static final String IDENTITY_PROPERTY = "standin.facebook.identity";

    private static volatile String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    /** The configured identity, or null when none is set. */
    public static JSONObject getIdentity() {
        String value = System.getProperty(IDENTITY_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            throw new FacebookException(IDENTITY_PROPERTY + " is not a JSON object: " + e.getMessage());
        }
    }
}
