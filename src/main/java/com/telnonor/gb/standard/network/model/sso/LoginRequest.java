/*
 * Holds the six values of a password login, which Gson writes under the snake_case keys of the
 * annotations; the private fields have no getters.
 */
package com.telnonor.gb.standard.network.model.sso;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a login with username (or email) and password.
 */
public class LoginRequest {
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("client_secret")
    private String clientSecret;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("type")
    private String type;
    @SerializedName("login")
    private String login;
    @SerializedName("password")
    private String password;

    /**
     * Every parameter is a String, so the compiler does not check argument order; a null value
     * leaves its key out of Gson's default output.
     */
    public LoginRequest(String clientId, String clientSecret, String deviceToken, String type, String login,
                        String password) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.deviceToken = deviceToken;
        this.type = type;
        this.login = login;
        this.password = password;
    }
}
