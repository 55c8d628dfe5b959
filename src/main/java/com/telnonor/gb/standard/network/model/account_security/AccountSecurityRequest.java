/*
 * A wrapper with no getters; it only supplies the outer object that Gson writes around an Account.
 */
package com.telnonor.gb.standard.network.model.account_security;

import com.google.gson.annotations.SerializedName;

/**
 * Serializes as {"account": {...}}.
 */
public class AccountSecurityRequest {

    @SerializedName("account")
    private Account account;

    public AccountSecurityRequest(Account account) {
        this.account = account;
    }
}
