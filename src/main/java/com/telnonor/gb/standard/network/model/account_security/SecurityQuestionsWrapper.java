/*
 * Gson model for a security questions response: a status string and the list of SecurityQuestion
 * wrappers.
 */
package com.telnonor.gb.standard.network.model.account_security;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SecurityQuestionsWrapper {

    @SerializedName("status")
    private String status;

    /**
     * Initialized empty so a missing key yields an empty list instead of null.
     */
    @SerializedName("security_questions")
    private List<SecurityQuestion> securityQuestions = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<SecurityQuestion> getSecurityQuestions() {
        return securityQuestions;
    }
}
