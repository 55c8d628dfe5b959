/*
 * Holds the eleven values of a sign-up, which Gson writes as JSON under the annotation keys; the
 * private fields have no getters and are set only in the constructor.
 */
package com.telnonor.gb.standard.network.model.sso;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of an account creation. The birth date goes as three strings: day, month, year.
 */
public class SignUpRequest {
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
    @SerializedName("password_confirmation")
    private String passwordConfirmation;
    @SerializedName("email")
    private String email;
    @SerializedName("birth_day")
    private String birthDay;
    @SerializedName("birth_month")
    private String birthMonth;
    @SerializedName("birth_year")
    private String birthYear;

    /**
     * Eleven String parameters in a row, so a swapped pair such as birthDay and birthMonth still
     * compiles. Nothing here checks that passwordConfirmation equals password or that the three
     * birth parts form a valid date, and Gson's default output drops any null argument.
     */
    public SignUpRequest(String clientId, String clientSecret, String deviceToken, String type, String login,
                         String password, String passwordConfirmation, String email, String birthDay,
                         String birthMonth, String birthYear) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.deviceToken = deviceToken;
        this.type = type;
        this.login = login;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.email = email;
        this.birthDay = birthDay;
        this.birthMonth = birthMonth;
        this.birthYear = birthYear;
    }
}
