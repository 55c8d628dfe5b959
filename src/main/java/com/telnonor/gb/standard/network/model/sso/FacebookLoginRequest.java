/*
 * Holds the six values of a Facebook login, which Gson writes as JSON under the snake_case keys of
 * the annotations; the fields are private with no getters, so only this class or reflection such
 * as Gson's reads them.
 */
package com.telnonor.gb.standard.network.model.sso;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a login with a Facebook user id and access token. Same endpoint as LoginRequest.
 */
public class FacebookLoginRequest {
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("client_secret")
    private String clientSecret;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("type")
    private String type;
    @SerializedName("facebook_user_id")
    private String facebookUserId;
    @SerializedName("facebook_access_token")
    private String facebookAccessToken;

    /**
     * All six parameters are Strings, so swapping two still compiles without warning; a null
     * argument is dropped from the JSON under Gson's default settings.
     */
    public FacebookLoginRequest(String clientId, String clientSecret, String deviceToken, String type,
                                String facebookUserId, String facebookAccessToken) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.deviceToken = deviceToken;
        this.type = type;
        this.facebookUserId = facebookUserId;
        this.facebookAccessToken = facebookAccessToken;
    }
}
