/*
 * Request body for refreshing a token, built through the nested builder and then turned into JSON
 * by Gson. The outer class has no getters or setters, so only serialization and build() touch its
 * fields. Callers start with aRefreshTokenRequest(), chain with* calls in any order, and finish
 * with build().
 */
package com.telnonor.gb.standard.network.model.sso;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {
    @SerializedName("type")
    private String type;
    @SerializedName("remember_me_token")
    private String rememberMeToken;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("client_secret")
    private String clientSecret;


    public static final class RefreshTokenRequestBuilder {
        /**
         * Builder fields stay null until their with* call. By default Gson leaves null fields out
         * of the JSON it writes.
         */
        String clientId;
        String rememberMeToken;
        String type;
        String deviceToken;
        String clientSecret;

        /**
         * Private, so the static factory is the only way to start a builder.
         */
        private RefreshTokenRequestBuilder() {
        }

        public static RefreshTokenRequestBuilder aRefreshTokenRequest() {
            return new RefreshTokenRequestBuilder();
        }

        /**
         * Each with* method returns the same builder for chaining. Calling one twice keeps the
         * last value.
         */
        public RefreshTokenRequestBuilder withClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public RefreshTokenRequestBuilder withRememberMeToken(String rememberMeToken) {
            this.rememberMeToken = rememberMeToken;
            return this;
        }

        public RefreshTokenRequestBuilder withType(String type) {
            this.type = type;
            return this;
        }

        public RefreshTokenRequestBuilder withDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public RefreshTokenRequestBuilder withClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        /**
         * Copies the current values into a new request, so the builder can be changed and built
         * again without altering requests already built.
         */
        public RefreshTokenRequest build() {
            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
            refreshTokenRequest.clientSecret = this.clientSecret;
            refreshTokenRequest.deviceToken = this.deviceToken;
            refreshTokenRequest.type = this.type;
            refreshTokenRequest.rememberMeToken = this.rememberMeToken;
            refreshTokenRequest.clientId = this.clientId;
            return refreshTokenRequest;
        }
    }
}
