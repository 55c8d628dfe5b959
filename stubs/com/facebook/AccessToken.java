// Stand-in for the Facebook SDK (the Facebook login service is not rebuilt).
package com.facebook;

import java.util.Set;

/**
 * The token a login gave, with its user id and granted permissions.
 */
public final class AccessToken {
    private final String token;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, Set<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = permissions;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
