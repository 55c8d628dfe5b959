package com.telnonor.gb.standard.network.model.account_information;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that Gson serializes as an object whose single "account" key holds the
 * AccountRequest passed to the constructor.
 */
public class AccountInformationRequestWrapper {

    @SerializedName("account")
    private AccountRequest accountRequest;

    public AccountInformationRequestWrapper(AccountRequest accountRequest) {
        this.accountRequest = accountRequest;
    }

    public AccountRequest getAccountRequest() {
        return accountRequest;
    }

}
