/*
 * Gson model of a login reply, with the status, tokens, identifiers and messages all kept as
 * strings. Every field except statusDetailed has a setter, so callers can overwrite parsed values.
 * statusDetailed can only be set by parsing. Each field is null until Gson or a setter fills it.
 */
package com.telnonor.gb.standard.network.model.sso;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("status")
    private String status;

    /**
     * The JSON key contains a hyphen, which no Java name may contain, so the annotation maps it
     * onto accountToken.
     */
    @SerializedName("account-token")
    private String accountToken;

    @SerializedName("remember_me")
    private String rememberMe;

    @SerializedName("mlg_login")
    private String mlgLogin;

    @SerializedName("mlg_id")
    private String mlgId;

    /**
     * The key starts with an underscore that the field name drops, and the annotation keeps the
     * mapping exact.
     */
    @SerializedName("_mlg_follows")
    private String mlgFollows;

    @SerializedName("message")
    private String message;

    @SerializedName("description")
    private String description;

    @SerializedName("status_detailed")
    private String statusDetailed;

    /**
     * Returns null when the reply had no status key, since the field has no default.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public String getRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(String rememberMe) {
        this.rememberMe = rememberMe;
    }

    public String getMlgLogin() {
        return mlgLogin;
    }

    public void setMlgLogin(String mlgLogin) {
        this.mlgLogin = mlgLogin;
    }

    public String getMlgId() {
        return mlgId;
    }

    public void setMlgId(String mlgId) {
        this.mlgId = mlgId;
    }

    public String getMlgFollows() {
        return mlgFollows;
    }

    public void setMlgFollows(String mlgFollows) {
        this.mlgFollows = mlgFollows;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatusDetailed() {
        return statusDetailed;
    }
}
