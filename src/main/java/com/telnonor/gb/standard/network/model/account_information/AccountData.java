package com.telnonor.gb.standard.network.model.account_information;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.account_security.SecurityQuestion;

import java.util.List;

/**
 * Gson model pairing the account details under "account" with the list under "security_questions";
 * AccountReponseWrapper returns it from getAccount.
 */
public class AccountData {

    @SerializedName("account")
    private AccountResponse accountResponse;

    @SerializedName("security_questions")
    private List<SecurityQuestion> securityQuestions;

    public List<SecurityQuestion> getSecurityQuestions() {
        return securityQuestions;
    }

    public AccountResponse getAccountResponse() {
        return accountResponse;
    }
}
