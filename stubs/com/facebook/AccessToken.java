// Stand-in for the Facebook SDK (the Facebook login service is not rebuilt).
package com.facebook;

/**
 * The token a login gave, with its user id.
 */
public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
