/*
 * Gson model whose getAccount returns the AccountData under "data" and whose getStatus returns the
 * "result" string.
 */
package com.telnonor.gb.standard.network.model.account_information;

import com.google.gson.annotations.SerializedName;

public class AccountReponseWrapper {

    @SerializedName("data")
    AccountData data;

    @SerializedName("result")
    String status;


    public String getStatus() {
        return status;
    }

    public AccountData getAccount() {
        return data;
    }
}
