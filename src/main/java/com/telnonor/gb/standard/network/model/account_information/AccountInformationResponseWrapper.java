package com.telnonor.gb.standard.network.model.account_information;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a response with a "result" string and an AccountInformationResponse under "data";
 * each stays null when its key is missing.
 */
public class AccountInformationResponseWrapper {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private AccountInformationResponse data;

    public String getResult() {
        return result;
    }

    public AccountInformationResponse getData() {
        return data;
    }
}
