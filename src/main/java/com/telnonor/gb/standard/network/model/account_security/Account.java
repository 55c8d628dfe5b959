/*
 * Security settings body: two question ids with their answers and a pin, set once through the
 * constructor and written by Gson under the keys beside each field.
 */
package com.telnonor.gb.standard.network.model.account_security;

import com.google.gson.annotations.SerializedName;

/**
 * Two security questions (by id) with their answers, and the account pin.
 */
public class Account {

    /**
     * The question ids are ints, so an unset question is sent as 0 instead of being left out like
     * a null String.
     */
    @SerializedName("security_question_1")
    private int securityQuestion1;

    @SerializedName("security_answer_1")
    private String securityAnswer1;

    @SerializedName("security_question_2")
    private int securityQuestion2;

    @SerializedName("security_answer_2")
    private String securityAnswer2;

    @SerializedName("pin")
    private String pin;

    public Account(int securityQuestion1, String securityAnswer1, int securityQuestion2,
                   String securityAnswer2, String pin) {
        this.securityQuestion1 = securityQuestion1;
        this.securityAnswer1 = securityAnswer1;
        this.securityQuestion2 = securityQuestion2;
        this.securityAnswer2 = securityAnswer2;
        this.pin = pin;
    }
}
